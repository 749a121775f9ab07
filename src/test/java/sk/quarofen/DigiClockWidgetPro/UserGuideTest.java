/*
 * Drives the user guide and the About screen through Robolectric and asserts the texts they show,
 * gathered by ScreenTexts. The guide activity is built directly, and each of its five pages is
 * selected without animation, then the main looper is idled so that page's holder is bound. The
 * About screen is reached by building the intent IntentBuilder makes for AboutFragment. Its rows
 * load asynchronously, so the test waits for them, then clicks the support row and checks the
 * started intent's nested SENDTO mail intent.
 */
package sk.quarofen.DigiClockWidgetPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.quarofen.digiclock.userguide.activity.UserGuideActivity;
import unnamed.AboutFragment;
import unnamed.IntentBuilder;

/** The user guide from the options menu with its pages' texts, and the About screen with its title and rows; its support row opens a mail app. */
@RunWith(RobolectricTestRunner.class)
public class UserGuideTest {
    @Test
    public void guideShowsItsPagesAndAboutItsRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Providers are created before any screen is built, in the same way Start does.
        Start.installProviders(app);
        UserGuideActivity guide = Robolectric.buildActivity(UserGuideActivity.class, new Intent(app, UserGuideActivity.class)).setup().get();
        ViewPager2 pager = guide.getBinding().viewPager;
        assertEquals(5, pager.getAdapter().getItemCount());
        String[] headings = {"Place a widget", "Widget settings", "Click actions", "Backup and restore", "Reliability tips"};
        for (int page = 0; page < headings.length; page++) { // each page shows its heading and a text about it
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            // ViewPager2's first child is its inner RecyclerView; the holder is found only if the
            // idle above has bound that page.
            List<String> shown = ScreenTexts.of(((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page).itemView);
            assertEquals(shown.toString(), headings[page], shown.get(0));
            // A page must show exactly two texts: its heading and a body longer than 40
            // characters.
            assertTrue(shown.toString(), shown.size() == 2 && shown.get(1).length() > 40);
        }

        // The options menu's About item opens AboutFragment in the detail activity.
        IntentBuilder about = new IntentBuilder(app);
        about.targetClass = AboutFragment.class;
        Intent intent = about.build();
        // The activity class comes from the built intent's component, so the test follows
        // whichever host activity IntentBuilder targets.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Polls until the support row's text appears, since the rows are not there right after
        // setup.
        ScreenTexts.await(() -> ScreenTexts.of(activity.getWindow().getDecorView()).contains("Contact support"));
        List<String> texts = ScreenTexts.of(activity.getWindow().getDecorView());
        for (String row : new String[]{"User guide", "Rate the app", "Share the app", "Reliability tips", "Privacy policy", "Open source licenses"}) {
            assertTrue(row + " in " + texts, texts.contains(row));
        }
        assertTrue(!texts.contains("Update available"));
        assertTrue("title with the version in " + texts, texts.contains("Digi Clock 3.9.3"));

        activity.findViewById(R.id.aboutContactUs).performClick();
        ScreenTexts.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started activity carries the mail intent in EXTRA_INTENT; the typed
        // getParcelableExtra reads it as an Intent.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Paid features: none", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
