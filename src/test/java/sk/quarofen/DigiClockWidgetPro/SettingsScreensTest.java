/*
 * Exercises the time, date, AM/PM and colour/font settings screens through the launcher activity.
 * launch waits for the app's settings snapshot, and each test writes the preferences it needs
 * before open builds a fresh activity and clicks a row. Changes are checked three ways: through
 * the preference flows (awaitStored), through the snapshot repository, and through the render
 * parameters or the bitmap of a placed widget. Each activity built here is added to opened so that
 * close can shut it after the test.
 */
package sk.quarofen.DigiClockWidgetPro;

import static sk.quarofen.DigiClockWidgetPro.ScreenTexts.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import sk.quarofen.digiclock.base.data.EnumDatePosition;
import sk.quarofen.digiclock.config.ui.features.datesettings.system.ConfigDateParametersFragment;
import sk.quarofen.digiclock.config.view.BasePreferenceView;
import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;
import unnamed.AppComponent;
import unnamed.ClockSettings;
import unnamed.DataSnapshotRepository;
import unnamed.PixelSize;
import unnamed.PreferenceCommonBinding;
import unnamed.RemoteViewsUpdater;
import unnamed.StringIds;
import unnamed.SuspendActionLambda;
import unnamed.ViewIds;
import unnamed.WidgetRenderScheduler;
import unnamed.WidgetSize;

/**
 * The time, date and AM/PM settings and the colour/font screens, opened from the launcher's main menu: they show the
 * stored values, each row opens its own dialog, and a change is stored and drawn on a placed widget.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * Fields are filled by launch before each test. activity holds only the most recent activity
     * built by open.
     */
    private Application app;
    private AppComponent component;
    private ClockSettings settings;
    private DataSnapshotRepository snapshots;
    private ConfigActivity activity;
    /**
     * Controllers from open and from the date pattern test are kept here, so close can shut every
     * activity opened in the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void launch() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Start.installProviders(app);
        component = (AppComponent) ((dagger.hilt.internal.GeneratedComponentManager) app).generatedComponent();
        settings = (ClockSettings) component.clockSettingsProvider.get();
        snapshots = (DataSnapshotRepository) component.dataSnapshotRepositoryProvider.get();
        // Every test reads snapshots.snapshot, so the tests start only once it is non-null.
        ScreenTexts.await(() -> snapshots.snapshot != null); // the app has read its settings
    }

    /** Closes the activities opened here: AppCompat keeps its activities in a static list, which a later test's night mode change recreates. */
    @After
    public void close() {
        for (ActivityController<?> controller : opened) controller.close();
    }

    @Test
    public void timeSettingsShowTheStoredSwitchesAndTheOffsetRowOpensItsDialog() throws Exception {
        // The preferences are written first and the test waits until the snapshot shows them, so
        // the screen's initial switch states are known.
        settings.show12Hour.preference.write(false);
        settings.showSeconds.preference.write(true);
        ScreenTexts.await(() -> !snapshots.snapshot.show12 && snapshots.snapshot.showSeconds);
        open(ViewIds.configItemTimeParameters);
        ScreenTexts.await(() -> !checked(ViewIds.configTimeParamShow12Pref) && checked(ViewIds.configTimeParamShowSecPref));
        click(ViewIds.configTimeParamShowSecPref);
        // Clicking the seconds switch flips its stored value from true to false; that proves the
        // click reaches storage, not just the checkbox.
        awaitStored(settings.showSeconds.preference.flow, false);
        click(ViewIds.configTimeParamOffsetPref);
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Time offset"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void delimiterDialogStoresThePickedPresetAndThePlacedWidgetDrawsIt() throws Exception {
        // The widget is placed and drawn before anything changes, so its first bitmap can serve as
        // the baseline.
        int widget = placeWidget();
        Bitmap before = shownBitmap(widget);
        open(ViewIds.configItemTimeParameters);
        click(ViewIds.configTimeParamMinutesDelimiterPref);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> texts = texts(dialog);
        assertTrue(texts.toString(), texts.containsAll(List.of("Delimiters", ":", "-", "/", "Space", "Empty", ".", "\ua789", "\u205a")));
        // The fourth preset button holds Space. The positive button then confirms the choice;
        // without it nothing is stored.
        dialog.findViewById(ViewIds.dialogDelimiterBtn4).performClick(); // Space
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitStored(settings.minutesDelimiter.preference.flow, "Space");
        ScreenTexts.await(() -> "Space".equals(subtitle(ViewIds.configTimeParamMinutesDelimiterPref)));
        ScreenTexts.await(() -> "Space".equals(snapshots.snapshot.timeDelimiterMinutes));
        // With Space as the minutes delimiter, a time such as 12 05 matches the pattern, while
        // 12:05 would not.
        String time = renderParams().timeSuffixText; // the time the widget draws: a space between hours and minutes
        assertTrue(time, time.matches("\\d+ \\d\\d"));
        // A minute tick starts a new render. The render looper is idled on every poll, because
        // frames are drawn there and not on the main looper.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK)); // the widget's next render
        ScreenTexts.await(() -> {
            shadowOf(renderLooper()).idle();
            return !shownBitmap(widget).sameAs(before);
        });
    }

    @Test
    public void dateSettingsShowTheStoredValuesAndEachRowOpensItsOwnDialog() throws Exception {
        // The position and the custom-format switch are stored before the screen opens, so its
        // subtitle and checkbox show known values.
        settings.datePosition.set(EnumDatePosition.POSITION_TOP);
        settings.dateEnableCustomFormat.preference.write(false);
        ScreenTexts.await(() -> snapshots.snapshot.datePosition == EnumDatePosition.POSITION_TOP);
        open(ViewIds.configItemDateParameters);
        ScreenTexts.await(() -> "Above the time".equals(subtitle(ViewIds.configDateParamPositionPref)));
        assertFalse(checked(ViewIds.configDateParamEnableCustomFormatPref));
        // Each pair holds a row id and the string id of the title its dialog must show.
        int[][] rows = {{ViewIds.configDateParamPatternPref, StringIds.pref_044}, {ViewIds.configDateCapitalisationPref, StringIds.pref_date_capitalisation},
                {ViewIds.configDateParamPositionPref, StringIds.pref_048}}; // format, capitalisation, position (left open)
        for (int[] row : rows) {
            click(row[0]);
            assertTrue(texts(ShadowDialog.getLatestDialog()).contains(app.getString(row[1])));
            // Every dialog except the position one is cancelled; the position dialog stays open so
            // that the next step can pick an item in it.
            if (row[0] != ViewIds.configDateParamPositionPref) cancel();
        }
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 in the list is Below the time. The looper is idled so that the click's work
        // runs before storage is polled.
        items.performItemClick(items.getChildAt(1), 1, 1); // Below the time
        shadowOf(Looper.getMainLooper()).idle();
        awaitStored(settings.datePosition.flow, EnumDatePosition.POSITION_BOTTOM);
        ScreenTexts.await(() -> "Below the time".equals(subtitle(ViewIds.configDateParamPositionPref)));
        click(ViewIds.configDateParamCustomPatternPref);
        // The custom pattern row starts another activity, which names its fragment in an extra,
        // instead of opening a dialog.
        Intent pattern = shadowOf(activity).getNextStartedActivity();
        assertEquals("unnamed.PredefinedMaskFragment", pattern.getStringExtra("extra_fragment_class"));
    }

    @Test
    public void aLateRenderOfAnOlderSnapshotDoesNotWriteItsValueBack() throws Exception {
        // The stored value is confirmed as false before the screen opens, so the UI state captured
        // next is known to have the custom format off.
        settings.dateEnableCustomFormat.preference.write(false);
        awaitStored(settings.dateEnableCustomFormat.preference.flow, false);
        open(ViewIds.configItemDateParameters);
        // The date screen is the primary navigation fragment inside the activity's first fragment.
        ConfigDateParametersFragment screen = (ConfigDateParametersFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The test waits until the view model has a UI state, so older holds a real snapshot and
        // not an empty one.
        ScreenTexts.await(() -> unnamed.OptionalUnwrapper.unwrap(screen.getViewModel().getUiState()) != null);
        Object older = screen.getViewModel().getUiState(); // custom format off
        click(ViewIds.configDateParamEnableCustomFormatPref);
        awaitStored(settings.dateEnableCustomFormat.preference.flow, true);
        // The stale UI state is replayed through the screen's render after true has been stored.
        // The sleep and idle that follow give any write it might cause time to land before the
        // value is read.
        new SuspendActionLambda(screen, null, (byte) 13).invoke(older, null); // the screen's render, late, of the older snapshot
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, first(settings.dateEnableCustomFormat.preference.flow));
    }

    @Test
    public void customDatePatternScreenStoresAGoodPatternAndRejectsABadOne() throws Exception {
        // The custom format is stored as enabled before the row that opens the pattern editor is
        // clicked.
        settings.dateEnableCustomFormat.preference.write(true);
        open(ViewIds.configItemDateParameters);
        click(ViewIds.configDateParamCustomPatternPref);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The pattern activity is built from the intent the row started, and its controller is
        // tracked so close shuts it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
        opened.add(controller);
        Activity screen = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Date pattern", ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.activityDetailToolbar)).getTitle().toString());
        TextView field = screen.findViewById(ViewIds.dialogCustomDateEnterMaskEditText);
        TextInputLayout layout = screen.findViewById(ViewIds.dialogCustomDateEnterMaskTextInputLayout);
        TextView preview = screen.findViewById(ViewIds.dialogCustomDatePreviewTxt);
        // Both an unterminated quote and an empty pattern must set an error on the field and leave
        // the preview empty.
        for (String bad : new String[]{"d 'of MMM", ""}) {
            field.setText(bad);
            ScreenTexts.await(() -> layout.getError() != null);
            assertEquals("", preview.getText().toString());
        }
        field.setText("EEEE, d. MMMM yyyy");
        // The expected preview is today's date in the default locale: weekday name, day with a
        // dot, full month name and four-digit year.
        String expected = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("EEEE, d. MMMM yyyy", java.util.Locale.getDefault()));
        ScreenTexts.await(() -> layout.getError() == null && preview.getText().toString().equals(expected));
        ((androidx.activity.ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // save
        awaitStored(settings.customDateFormat.preference.flow, "EEEE, d. MMMM yyyy");
        ScreenTexts.await(() -> screen.isFinishing());
        ScreenTexts.await(() -> "EEEE, d. MMMM yyyy".equals(snapshots.snapshot.dateCustomFormat));
        RemoteViewsUpdater widgets = (RemoteViewsUpdater) component.widgetUpdateServiceProvider.get();
        // The widget's render parameters for a 4x2 widget at 800 by 400 pixels must show the same
        // date as the editor's preview.
        assertEquals(expected, widgets.createRenderParams(WidgetSize.WIDGET_4x2, new PixelSize(800, 400), snapshots.snapshot).date); // the date the widget draws
    }

    @Test
    public void amPmSettingsStoreEachShadowSwitchUnderItsOwnKeyAndThePositionIsDrawn() throws Exception {
        // All five AM/PM preferences are written together, and the wait covers four of the
        // snapshot fields they feed, so the screen opens with the shadow on and the custom shadow
        // colour off.
        settings.show12Hour.preference.write(true);
        settings.showAmPm.preference.write(true);
        settings.enableCustomAmPm.preference.write(true);
        settings.showAmPmShadow.preference.write(true);
        settings.useCustomAmPmShadowColor.preference.write(false);
        ScreenTexts.await(() -> snapshots.snapshot.show12 && snapshots.snapshot.showAmPm && snapshots.snapshot.ampmEnableShadow && !snapshots.snapshot.ampmEnableCustomShadowColor);
        open(ViewIds.configItemAmpmParameters);
        ScreenTexts.await(() -> checked(ViewIds.configAmpmParamEnableShadowPref) && !checked(ViewIds.configAmpmParamEnableCustomShadowPref));
        click(ViewIds.configAmpmParamEnableCustomShadowPref);
        awaitStored(settings.useCustomAmPmShadowColor.preference.flow, true);
        click(ViewIds.configAmpmParamEnableShadowPref);
        awaitStored(settings.showAmPmShadow.preference.flow, false);
        // The half of the day is read from the current render, so the test picks the position
        // entry that puts that half on top.
        boolean am = "AM".equals(renderParams().amPm);
        click(ViewIds.configAmpmParamPositionPref); // the current half on top: "AM top, PM bottom" or "PM top, AM bottom"
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getChildAt(am ? 2 : 3), am ? 2 : 3, am ? 2 : 3);
        shadowOf(Looper.getMainLooper()).idle();
        // The stored position's ordinal must equal the list index that was clicked, 2 or 3.
        ScreenTexts.await(() -> snapshots.snapshot.ampmPosition.ordinal() == (am ? 2 : 3));
        assertEquals("drawn at the top", 1, unnamed.ClockLayoutUtils.computeAmPmY(renderParams(), snapshots.snapshot.ampmPosition, 0, 1));
    }

    /** What a placed 4x2 widget is drawn from now. */
    private unnamed.RenderParams renderParams() {
        // Every render check in this class uses the same 4x2 widget at 800 by 400 pixels, built
        // from the current snapshot.
        return ((RemoteViewsUpdater) component.widgetUpdateServiceProvider.get()).createRenderParams(WidgetSize.WIDGET_4x2, new PixelSize(800, 400), snapshots.snapshot);
    }

    @Test
    public void colourAndFontScreensShowTheFontNameAndOpenEachColourPickerUnderItsTitle() throws Exception {
        // Each row holds the screen's menu row, its font row, its outline colour row, its shadow
        // colour row and the font name the subtitle should show.
        Object[][] screens = {{ViewIds.configItemTimeColorAndFont, ViewIds.configTimeFontPref, ViewIds.configTimeOutlinesColorPref, ViewIds.configTimeShadowColorPref, "Serif Bold Italic"},
                {ViewIds.configItemDateColorAndFont, ViewIds.configDateFontPref, ViewIds.configDateOutlinesColorPref, ViewIds.configDateShadowColorPref, "Monospace"}};
        for (Object[] screen : screens) { // the stored fonts are the defaults, font04 and font05
            open((Integer) screen[0]);
            ScreenTexts.await(() -> screen[4].equals(subtitle((Integer) screen[1])));
            click((Integer) screen[2]);
            // Each colour row starts a picker activity and passes the title in arg_title;
            // getNextStartedActivity takes the picker intents in the order they were started.
            assertEquals("Outline color", shadowOf(activity).getNextStartedActivity().getStringExtra("arg_title"));
            click((Integer) screen[3]);
            assertEquals("Shadow color", shadowOf(activity).getNextStartedActivity().getStringExtra("arg_title"));
        }
    }

    /**
     * open resolves the app's launcher activity through the package manager and uses the first
     * match, which must be a ConfigActivity subclass or the cast fails.
     */
    private void open(int row) throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        ActivityController<? extends ConfigActivity> controller = Robolectric.buildActivity(Class.forName(name).asSubclass(ConfigActivity.class), launcher);
        opened.add(controller);
        // Each call builds a new activity and replaces activity. Helpers such as click and checked
        // look up views in it from then on.
        activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(row);
    }

    /**
     * The main looper is idled after each click so that posted work, dialogs and fragment changes
     * are in place before the next step.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void cancel() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean checked(int id) {
        // The checked state comes from the compound button held in the row's binding, not from the
        // row view itself.
        return ((CompoundButton) ((PreferenceCheckboxView) activity.findViewById(id)).binding.anchor).isChecked();
    }

    private String subtitle(int id) {
        PreferenceCommonBinding common = ((BasePreferenceView) activity.findViewById(id)).getCommonBinding();
        return common.subtitleText.getText().toString();
    }

    private static List<String> texts(Dialog dialog) {
        return ScreenTexts.of(dialog.getWindow().getDecorView());
    }

    /**
     * value must be non-null. Every poll collects the flow again and compares the first value it
     * gives.
     */
    private static void awaitStored(Flow flow, Object value) throws InterruptedException {
        ScreenTexts.await(() -> value.equals(first(flow)));
    }


    /** Places a 2x4 widget as a launcher does (as WidgetTest): its update broadcast, the update service it starts, the render. */
    private int placeWidget() throws Exception {
        // The helper returns once the placed widget shows a bitmap, idling the render looper on
        // each poll.
        int id = Start.placeWidget(app);
        ScreenTexts.await(() -> {
            shadowOf(renderLooper()).idle();
            return shownBitmap(id) != null;
        });
        return id;
    }

    /**
     * Returns null until a bitmap is shown. Otherwise it returns a copy, so a baseline keeps its
     * pixels whatever later happens to the shown bitmap.
     */
    private Bitmap shownBitmap(int id) {
        ImageView image = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id).findViewById(R.id.main_bitmap);
        if (!(image.getDrawable() instanceof BitmapDrawable)) return null;
        return ((BitmapDrawable) image.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
    }

    private Looper renderLooper() {
        return ((WidgetRenderScheduler) component.widgetRenderSchedulerProvider.get()).renderThread.getLooper();
    }
}
