/*
 * Checks the reliability tips screen on a plain device and on one that reports itself as Xiaomi.
 * Each test installs the providers, builds the activity and waits until the tip list has settled.
 * It then reads which tips are visible, taps one tip's action button and waits for that tip's
 * guide to replace the list. The two tests share no state except the Robolectric application that
 * both of them set up.
 */
package sk.quarofen.DigiClockWidgetPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import sk.quarofen.digiclock.reliabilitytips.activity.system.ReliabilityTipsActivity;

/** The reliability tips as the options menu opens them: the tips that apply to this device, each leading to its guide. */
@RunWith(RobolectricTestRunner.class)
public class ReliabilityTipsTest {
    @Test
    public void listsTheTipsThatApplyAndOpensAGuide() throws Exception {
        // The providers are installed before the activity is built, so that its first setup runs
        // with them in place.
        Start.installProviders(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(ReliabilityTipsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReliabilityTipsActivity.class)).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The second tip being GONE is taken as the sign that the list has been filtered for this
        // device; await fails the test if that takes more than about ten seconds.
        ScreenTexts.await(() -> screen.findViewById(R.id.secondTip).getVisibility() == View.GONE);
        List<String> texts = ScreenTexts.of(screen);
        // Battery optimization is on for the app; no Samsung or Xiaomi battery screen exists here.
        assertTrue(texts.toString(), texts.contains("Battery optimization"));
        assertTrue(texts.contains("Don't kill my app"));
        assertFalse(texts.contains("Samsung battery settings"));
        assertFalse(texts.contains("Xiaomi autostart"));

        // The first tip's own action button is clicked, not the row, because that button is what
        // opens the guide.
        screen.findViewById(R.id.firstTip).findViewById(R.id.reliabilityTipActionBtn).performClick();
        ScreenTexts.await(() -> screen.findViewById(R.id.guideActionButton) != null);
        // findViewById returns null once the tip list has left the window, which shows the guide
        // replaced it rather than being layered over it.
        assertEquals(null, screen.findViewById(R.id.firstTip));
        texts = ScreenTexts.of(screen); // the app battery guide: its steps and the button to the settings
        assertTrue(texts.toString(), texts.containsAll(List.of("1", "Tap Open settings, then Battery.", "2", "Choose Unrestricted.", "Open settings")));
    }

    @Test
    public void xiaomiAutostartTipShowsOnXiaomiAndLeadsToItsGuide() throws Exception {
        // The manufacturer is set before the activity is built, because the tips are chosen from
        // the device as it is when the screen starts.
        ShadowBuild.setManufacturer("Xiaomi"); // a Xiaomi device, with MIUI's autostart manager
        // The package manager must resolve the MIUI autostart activity for the tip to count as
        // available; without this entry the fifth tip would stay hidden.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        Start.installProviders(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(ReliabilityTipsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReliabilityTipsActivity.class)).setup().get();
        View screen = activity.getWindow().getDecorView();
        ScreenTexts.await(() -> screen.findViewById(R.id.secondTip).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fifthTip).getVisibility());
        // The sixth tip stays GONE, so a single device does not match two makers' autostart tips.
        assertEquals(View.GONE, screen.findViewById(R.id.sixthTip).getVisibility()); // not also as another maker's autostart

        screen.findViewById(R.id.fifthTip).findViewById(R.id.reliabilityTipActionBtn).performClick();
        ScreenTexts.await(() -> screen.findViewById(R.id.guideActionButton) != null);
        List<String> texts = ScreenTexts.of(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Turn on autostart for this app.", "Open settings")));
    }
}
