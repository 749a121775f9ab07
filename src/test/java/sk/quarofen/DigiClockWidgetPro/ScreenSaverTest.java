package sk.quarofen.DigiClockWidgetPro;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.quarofen.digiclock.screensaver.ui.activity.system.ScreenSaverSettingsActivity;

/** The screen saver's settings activity, as the system settings open it from the dream's meta-data. */
@RunWith(RobolectricTestRunner.class)
public class ScreenSaverTest {
    @Test
    public void settingsActivityShowsItsRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity settings = Robolectric.buildActivity(ScreenSaverSettingsActivity.class,
                new Intent().setClassName(app, ScreenSaverSettingsActivity.class.getName())).setup().get();
        List<String> texts = ScreenTexts.of(settings.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Screen saver settings", "Clock size", "Dim the clock")));
    }
}
