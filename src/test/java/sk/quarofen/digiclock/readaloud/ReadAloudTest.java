/*
 * Checks the read-aloud click action under Robolectric, using the app's singletons from its Hilt
 * component. The first test sets a tap area to read aloud, places a widget through Start and taps
 * it; it then builds the started ReadAloudService by hand and asserts that it stays without a
 * speech engine, stops itself, stores no trial start and runs with its manifest's foreground type.
 * The second test reaches the read-aloud settings from the launcher screen, checks the rows and
 * the stored format, picks a format and plays two rows against the shadow speech engine. Both read
 * DataStore flows through first and wait with await.
 */
package sk.quarofen.digiclock.readaloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.datastore.preferences.core.Preferences;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowTextToSpeech;

import dagger.hilt.internal.GeneratedComponentManager;
import sk.quarofen.DigiClockWidgetPro.ConfigActivity;
import sk.quarofen.DigiClockWidgetPro.R;
import sk.quarofen.DigiClockWidgetPro.Start;
import sk.quarofen.digiclock.base.architecture.DetailActivity;
import sk.quarofen.digiclock.base.data.EnumClickAction;
import sk.quarofen.digiclock.readaloud.system.ReadAloudService;
import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.ClockSettings;
import unnamed.DataSnapshotRepository;
import unnamed.LaunchApp;
import unnamed.ReadAloudType;
import unnamed.ViewIds;
import unnamed.WidgetRenderScheduler;

/**
 * A widget tap area set to read aloud starts the read-aloud service. The feature is not bought (no purchase source) and
 * no trial start is stored: the service starts no speech engine and stops itself. Its settings screen, opened from the
 * tap actions, works without the feature.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {
    @Test
    public void tapAreaSetToReadAloudStartsTheServiceWhichStaysLocked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) ((GeneratedComponentManager) app).generatedComponent();
        DataSnapshotRepository snapshots = (DataSnapshotRepository) component.dataSnapshotRepositoryProvider.get();
        // Until the snapshot exists the app has not loaded its settings, and a value set earlier
        // could be overwritten.
        await(() -> snapshots.snapshot != null); // the app has read its settings
        ((ClockSettings) component.clockSettingsProvider.get()).clickAction.set(EnumClickAction.AC7_DATE_TIME_READ_ALOUD);
        // The setting is applied once the snapshot's first click action shows it.
        await(() -> snapshots.snapshot != null && snapshots.snapshot.clickAction1 == EnumClickAction.AC7_DATE_TIME_READ_ALOUD);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = Start.placeWidget(app);
        // Idling main, then the render thread, then main again delivers the rendered update, so
        // the widget view exists and has its click areas.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(((WidgetRenderScheduler) component.widgetRenderSchedulerProvider.get()).renderThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        // Clears the widget update service from the queue, so the next started service can only
        // come from the tap.
        shadowOf(app).clearStartedServices();
        widgets.getViewFor(id).findViewById(R.id.image_view_11).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(ReadAloudService.class.getName(), started.getComponent().getClassName());
        // Built by hand from the captured intent, with flags 0 and start id 1, since Robolectric
        // records the start but does not run the service.
        ReadAloudService service = Robolectric.buildService(ReadAloudService.class, started).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no engine started", service.textToSpeech);
        assertTrue(shadowOf(service).isStoppedBySelf());
        AppPreferences preferences = (AppPreferences) component.appPreferencesProvider.get();
        // Reads the trial preference's current DataStore value; an absent key gives null.
        assertNull("no trial start stored", ((Preferences) first((Flow) preferences.featurePack1TrialPeriodStart.dataStore.getData()))
                .get(preferences.featurePack1TrialPeriodStart.key));
        // It went foreground with the type its manifest entry declares.
        assertEquals(app.getPackageManager().getServiceInfo(new ComponentName(app, ReadAloudService.class), 0).getForegroundServiceType(),
                service.getForegroundServiceType());
    }

    /**
     * Click actions, a tap area set to read aloud, its read-aloud settings: the stored format is checked, a picked one is
     * stored, and Play speaks the current time or date in the row's format through the speech engine.
     */
    @Test
    public void settingsScreenShowsTheStoredFormatStoresAPickAndPlaySpeaksTheTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Start.installProviders(app);
        AppComponent component = (AppComponent) ((GeneratedComponentManager) app).generatedComponent();
        DataSnapshotRepository snapshots = (DataSnapshotRepository) component.dataSnapshotRepositoryProvider.get();
        await(() -> snapshots.snapshot != null);
        ClockSettings settings = (ClockSettings) component.clockSettingsProvider.get();
        settings.clickAction.set(EnumClickAction.AC7_DATE_TIME_READ_ALOUD);
        await(() -> snapshots.snapshot != null && snapshots.snapshot.clickAction1 == EnumClickAction.AC7_DATE_TIME_READ_ALOUD);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first launcher activity, cast to ConfigActivity, since the tap actions are reached
        // from it.
        String name = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Activity config = Robolectric.buildActivity(Class.forName(name).asSubclass(ConfigActivity.class), launcher).setup().get();
        config.findViewById(ViewIds.configItemClickParameters).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        config.findViewById(ViewIds.configClickReadAloud1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(config).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
        // Polls until the default 24-hour row is checked, since the stored value is read
        // asynchronously.
        await(() -> radio(screen, R.id.readTime24).isChecked()); // the stored (default) format
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("12-hour time", "12-hour time with AM/PM", "24-hour time", "Day and month",
                "Weekday, day and month", "Language used", "Check speech engine")));
        assertTrue(((TextView) screen.findViewById(R.id.languageValue)).getText().length() > 0);

        radio(screen, R.id.readTime12).performClick();
        // Each poll reads the current stored value of clickReadAloud1 until it holds the picked
        // engine.
        await(() -> ((LaunchApp) first((Flow) settings.clickReadAloud1.flow)).engine == ReadAloudType.READ_TIME_12);
        await(() -> radio(screen, R.id.readTime12).isChecked() && !radio(screen, R.id.readTime24).isChecked());

        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reports a successful init to the listener the screen registered on the last engine, then
        // idles so the screen handles it before Play is pressed.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        assertSpeaks(screen, R.id.readTime12, "h:mm");
        assertSpeaks(screen, R.id.readDateWeekdayDayMonth, "EEEE, d MMMM");
    }

    /**
     * Formats the current time before and after the click and accepts either, so a minute rolling
     * over during the click does not fail; for example "9:59" before and "10:00" after are both
     * accepted with "h:mm".
     */
    private static void assertSpeaks(Activity screen, int row, String pattern) {
        String before = DateTimeFormatter.ofPattern(pattern).format(LocalDateTime.now());
        screen.findViewById(row).findViewById(ViewIds.preferencePlayBtn).performClick();
        String after = DateTimeFormatter.ofPattern(pattern).format(LocalDateTime.now());
        String spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
        assertTrue(spoken + " is " + before, spoken.equals(before) || spoken.equals(after));
    }

    private static RadioButton radio(Activity screen, int row) {
        // Each option row holds its own radio button under a shared id, so the lookup goes through
        // the row first.
        return (RadioButton) screen.findViewById(row).findViewById(ViewIds.preferenceSelectionRadioBtn);
    }

    /**
     * Unlike Start's printTexts, empty texts are added too; invisible subtrees are skipped.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    /**
     * Blocks until the flow emits its first value and returns it.
     */
    private static Object first(Flow flow) {
        try {
            return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Same polling as in BackupTest: up to 100 rounds of an idle and a 50 ms sleep, then one last
     * check.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
