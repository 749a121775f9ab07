/*
 * Opens the simple launcher the way a widget tap does and checks that it lists launchable apps. It
 * taps the first entry, checks that the matching app is started and that the launcher finishes.
 */
package sk.quarofen.DigiClockWidgetPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.quarofen.digiclock.simplelauncher.activity.system.SimpleLauncherActivity;

/** The simple launcher as the widget tap opens it: the launchable apps, a tap starts one. */
@RunWith(RobolectricTestRunner.class)
public class SimpleLauncherTest {
    @Test
    public void listsLaunchableAppsAndStartsTheTappedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The providers are installed before the launcher activity is built.
        Start.installProviders(app);
        Activity activity = Robolectric.buildActivity(SimpleLauncherActivity.class, new Intent(app, SimpleLauncherActivity.class)).setup().get();
        GridView grid = activity.findViewById(R.id.simple_launcher_grid_view);
        // The grid fills after setup, so the test waits for its first child before reading its
        // texts.
        ScreenTexts.await(() -> grid.getChildCount() > 0);
        assertTrue(ScreenTexts.of(grid).contains("Digi Clock"));

        // Tapping item 0 must start this app through its own launch component, so the first grid
        // entry is expected to be this app.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), started.getComponent());
        // After starting the chosen app, the launcher must be finishing and not left on the back
        // stack.
        assertTrue(activity.isFinishing());
    }
}
