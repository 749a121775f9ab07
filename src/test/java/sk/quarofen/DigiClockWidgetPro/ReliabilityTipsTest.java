package sk.quarofen.DigiClockWidgetPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.quarofen.digiclock.reliabilitytips.activity.system.ReliabilityTipsActivity;

/** The reliability tips as the options menu opens them: the tips that apply to this device, each leading to its guide. */
@RunWith(RobolectricTestRunner.class)
public class ReliabilityTipsTest {
    @Test
    public void listsTheTipsThatApplyAndOpensAGuide() throws Exception {
        Start.installProviders(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(ReliabilityTipsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReliabilityTipsActivity.class)).setup().get();
        View screen = activity.getWindow().getDecorView();
        ScreenTexts.await(() -> screen.findViewById(R.id.secondTip).getVisibility() == View.GONE);
        List<String> texts = ScreenTexts.of(screen);
        // Battery optimization is on for the app; no Samsung or Xiaomi battery screen exists here.
        assertTrue(texts.toString(), texts.contains("Battery optimization"));
        assertTrue(texts.contains("Don't kill my app"));
        assertFalse(texts.contains("Samsung battery settings"));

        screen.findViewById(R.id.firstTip).findViewById(R.id.reliabilityTipActionBtn).performClick();
        ScreenTexts.await(() -> screen.findViewById(R.id.guideActionButton) != null);
        assertEquals(null, screen.findViewById(R.id.firstTip));
    }
}
