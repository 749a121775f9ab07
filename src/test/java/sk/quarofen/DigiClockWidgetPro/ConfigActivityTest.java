/*
 * Robolectric tests open the launcher's settings activity and check its main menu, toolbar options
 * menu, theme and reset dialogs, widget pinning from the action button, and the reliability alert.
 * Before each test, launch() installs the app's providers through Start. It then takes the Hilt
 * component, which lets tests read and write stored settings and reach services directly, and
 * opens the activity that the package manager resolves for a launcher intent. Interactions go
 * through small helpers (click, select, cameBack), and each one ends by draining the main looper
 * so that posted work settles before assertions run. Stored values are read from flows with first
 * and waited on with await.
 */
package sk.quarofen.DigiClockWidgetPro;

import static sk.quarofen.DigiClockWidgetPro.ScreenTexts.first;
import static sk.quarofen.DigiClockWidgetPro.ScreenTexts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import sk.quarofen.digiclock.backup.activity.system.BackupAndRestoreActivity;
import sk.quarofen.digiclock.base.architecture.DetailActivity;
import sk.quarofen.digiclock.base.data.EnumAppTheme;
import sk.quarofen.digiclock.localepicker.activity.system.LocalePickerActivity;
import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.ClockSettings;
import unnamed.DataSnapshotRepository;
import unnamed.RemoteViewsUpdater;
import unnamed.ViewIds;
import unnamed.WidgetRenderScheduler;
import unnamed.WidgetSize;

/** The settings screen as the user opens it from the launcher: main menu, options menu, theme dialog, reset. */
@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {
    private Application app;
    private AppComponent component;
    /**
     * Replaced on every open(), so after a reopen the assertions look at the newest activity
     * rather than the first one.
     */
    private ConfigActivity activity;
    /**
     * Kept alongside the activity so that cameBack can drive the lifecycle of whichever activity
     * open() built last.
     */
    private ActivityController<? extends ConfigActivity> controller;

    @Before
    public void launch() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs before the component is read and before the activity is built.
        Start.installProviders(app);
        // The Hilt application exposes its generated component, and the cast to AppComponent gives
        // tests the providers for preferences, settings, snapshots and the render scheduler.
        component = (AppComponent) ((dagger.hilt.internal.GeneratedComponentManager) app).generatedComponent();
        open();
    }

    private void open() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the launcher activity's class name from what the package manager resolves rather
        // than naming it. get(0) throws if no launcher activity is declared.
        String name = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        // setup() takes the activity through create, start, resume and visible, using the same
        // launcher intent so the activity sees the action a launcher would send.
        controller = Robolectric.buildActivity(Class.forName(name).asSubclass(ConfigActivity.class), launcher).setup();
        activity = controller.get();
        // Drains tasks posted while the activity started, so menus and rows exist before any test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainMenuShowsItsRows() {
        List<String> texts = new ArrayList<>();
        // collectTexts skips views that are not VISIBLE, so only rows a user could see can satisfy
        // the check.
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (String row : new String[]{"Time settings", "Time color and font", "Date settings", "Date color and font", "AM/PM settings",
                "Background", "Scale and rotate", "Click actions", "Date and time", "Language", "Backup and restore", "More apps", "Help and about"}) {
            // The message includes every collected text, so a failure shows what the screen
            // actually held.
            assertTrue(row + " in " + texts, texts.contains(row));
        }
    }

    @Test
    public void optionsMenuListsItsItems() {
        List<String> titles = new ArrayList<>();
        Menu menu = activity.getBinding().toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Hidden items are left out, so the expected list covers only what the overflow menu
            // shows, in menu order.
            if (menu.getItem(i).isVisible()) titles.add(menu.getItem(i).getTitle().toString());
        }
        // List.of equality also checks the order and that there are no extra visible items.
        assertEquals(List.of("Theme", "Allow notifications", "Set as screen saver", "Reliability tips", "User guide", "Reset to defaults", "About"), titles);
    }

    @Test
    public void choosingAThemeStoresItAndSetsTheNightMode() throws Exception {
        AppPreferences preferences = (AppPreferences) component.appPreferencesProvider.get();
        // Waits until the starting mode is dark. The later switch to MODE_NIGHT_NO can then only
        // come from the tap, not from the initial state.
        await(() -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        select(ViewIds.menu_item_theme);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> texts = ScreenTexts.of(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Theme", "Light", "Dark")));
        // Only the radio button is tapped and no confirm button is pressed, so the tap by itself
        // must store the theme and change the night mode.
        dialog.findViewById(ViewIds.dialogAppThemeRadioLightTheme).performClick();
        await(() -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO);
        assertEquals(EnumAppTheme.THEME_LIGHT, first(preferences.appTheme.flow));
    }

    @Test
    public void resetRestoresTheDefaults() throws Exception {
        ClockSettings settings = (ClockSettings) component.clockSettingsProvider.get();
        // A non-default value is written first so the reset has something to undo.
        settings.showSeconds.preference.write(true);
        // Waiting here keeps the reset from racing the pending write.
        await(() -> Boolean.TRUE.equals(first(settings.showSeconds.preference.flow)));
        select(ViewIds.menu_item_reset);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reset is expected to bring showSeconds back to false.
        await(() -> Boolean.FALSE.equals(first(settings.showSeconds.preference.flow)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickingTheTwoByTwoSizePinsAWidgetThatShowsTheTime() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // With pin requests reported as supported, the action button can offer sizes to pin.
        widgets.setRequestPinAppWidgetSupported(true);
        activity.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The size list is taken as the first RecyclerView found depth-first in the newest
        // dialog's window.
        RecyclerView sizes = findRecyclerView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Only children already laid out are checked. Any child whose visible texts include the
        // label is clicked.
        for (int i = 0; i < sizes.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(sizes.getChildAt(i), texts);
            if (texts.contains("Digi Clock 2x2")) sizes.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one widget of the 2x2 provider class must exist after the pick.
        int[] pinned = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, SimpleClockWidget2x2.class));
        assertEquals(1, pinned.length);
        Start.runStartedServices(app, new HashMap<>()); // the update service the pin callback starts
        Bitmap time = Start.awaitWidgetBitmap(widgets, pinned[0]);
        int white = 0; // the time, drawn in the stored colour
        // If no bitmap arrived, the count stays 0 and the assertion below fails with its message
        // rather than throwing.
        for (int y = 0; time != null && y < time.getHeight(); y++) {
            for (int x = 0; x < time.getWidth(); x++) if (time.getPixel(x, y) == android.graphics.Color.WHITE) white++;
        }
        // More than 100 white pixels is taken as the time having been drawn.
        assertTrue("the pinned widget shows the time", white > 100);
    }

    @Test
    public void reliabilityAlertShowsWhileAPlacedWidgetIsNotRefreshing() throws Exception {
        // Places a 2x4 widget as a launcher would, so the app has a widget whose refresh time it
        // tracks.
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(SimpleClockWidget2x4.class, R.layout.widget_layout_main);
        DataSnapshotRepository snapshots = (DataSnapshotRepository) component.dataSnapshotRepositoryProvider.get();
        // Rendering needs a data snapshot, so the test waits until the repository holds one.
        await(() -> snapshots.snapshot != null);
        shadowOf(((WidgetRenderScheduler) component.widgetRenderSchedulerProvider.get()).renderThread.getLooper()).idle(); // placement's redraw
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11)); // up > 10 min, the widget's last refresh > 3 min ago
        // A fresh activity is opened so the alert is evaluated after the clock has moved.
        open();
        // After 11 simulated minutes with no refresh, the alert card must show.
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.configItemReliabilityAlertCardView).getVisibility());
        assertTrue(ScreenTexts.of(activity.findViewById(ViewIds.configItemReliabilityAlertCardView)).contains("Widget not updating"));
        // A direct render of the 4x2 size from the current snapshot counts as a fresh refresh, so
        // the next activity should hide the alert.
        RemoteViewsUpdater.updateWidgets((RemoteViewsUpdater) component.widgetUpdateServiceProvider.get(), WidgetSize.WIDGET_4x2, snapshots.snapshot, true, null, false, 8);
        open();
        // GONE, not INVISIBLE, is required, so the card takes no space once the widget refreshes
        // again.
        assertEquals(View.GONE, activity.findViewById(ViewIds.configItemReliabilityAlertCardView).getVisibility());
    }

    @Test
    public void everyMainMenuRowOpensItsDestination() {
        List<Throwable> crashes = new ArrayList<>();
        // Exceptions that reach this thread while screens are created are collected, then asserted
        // empty after each step.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        NavController nav = NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(ViewIds.activityConfigFragmentContainer));
        // Each pair is a main-menu row id and the navigation destination id that tapping it should
        // reach.
        int[][] screens = {{ViewIds.configItemTimeParameters, R.id.fragment_time_parameters}, {ViewIds.configItemTimeColorAndFont, R.id.fragment_time_color_font},
                {ViewIds.configItemDateParameters, R.id.fragment_date_parameters}, {ViewIds.configItemDateColorAndFont, R.id.fragment_date_color_font},
                {ViewIds.configItemAmpmParameters, R.id.fragment_ampm_settings}, {ViewIds.configItemBackgroundParameters, R.id.fragment_background_settings},
                {ViewIds.configItemScaleAndRotate, R.id.fragment_scale_and_rotate}, {ViewIds.configItemClickParameters, R.id.fragment_click_action}};
        for (int[] row : screens) {
            click(row[0]);
            // The resource entry name is the failure message, so a wrong destination names the
            // expected screen.
            assertEquals(activity.getResources().getResourceEntryName(row[1]), row[1], nav.getCurrentDestination().getId());
            assertTrue(crashes.toString(), crashes.isEmpty());
            // The background screen must also show its default type already selected.
            if (row[1] == R.id.fragment_background_settings) { // the stored default type is a colour background
                assertTrue(((RadioButton) activity.findViewById(ViewIds.preferenceColorBackground)).isChecked());
            }
            // Returning to the menu before the next row means every row is tapped from the main
            // menu.
            nav.popBackStack();
            shadowOf(Looper.getMainLooper()).idle();
        }
        storeBackupFolder(); // then the backup row opens the backup screen (with none it asks for one: BackupTest)
        // Rows that start activities are paired with an expected action (a String) or an expected
        // activity class.
        Object[][] activities = {{ViewIds.configItemTimeAndDateSystemSettings, Settings.ACTION_DATE_SETTINGS}, {ViewIds.configItemLocale, LocalePickerActivity.class},
                {ViewIds.configItemBackupAndRestore, BackupAndRestoreActivity.class}, {ViewIds.configItemMoreApps, Intent.ACTION_VIEW}, {ViewIds.configItemAboutApp, DetailActivity.class}};
        for (Object[] row : activities) {
            click((Integer) row[0]);
            // getNextStartedActivity consumes the recorded start, so each row is checked against
            // its own intent only.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (row[1] instanceof String) {
                assertEquals(row[1], started.getAction());
            } else {
                assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
                // The started activity is built with the exact intent it was given, so its own
                // setup runs and any crash lands in crashes.
                Robolectric.buildActivity(((Class<?>) row[1]).asSubclass(android.app.Activity.class), started).setup();
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(crashes.toString(), crashes.isEmpty());
            }
        }
    }

    /** However often the menu came back to the front, a tap on the backup row asks for a folder once, then (one stored) opens one screen. */
    @Test
    public void backupRowOpensOnceAfterTheMenuCameBack() throws Exception {
        // Three round trips would leave three registrations if the row's handling were attached on
        // each resume.
        cameBack(3);
        click(ViewIds.configItemBackupAndRestore);
        // Without a stored folder, one tap must show exactly one dialog, whatever the number of
        // resumes.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().dismiss();
        storeBackupFolder();
        cameBack(3);
        click(ViewIds.configItemBackupAndRestore);
        // With a folder stored, the same tap starts the backup screen.
        assertEquals(BackupAndRestoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No second start may be queued behind the first.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The menu goes to the back (another screen opened over it) and comes to the front again. */
    private void cameBack(int times) {
        // Goes from pause to stop to restart to resume, the order an activity follows when another
        // screen covers it and then closes.
        for (int i = 0; i < times; i++) controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void storeBackupFolder() {
        AppPreferences preferences = (AppPreferences) component.appPreferencesProvider.get();
        // The tree URI matches the authority that BackupTest's folder provider uses.
        preferences.appBackupRootDirectory.set("content://test.documents/tree/root");
        while (!"content://test.documents/tree/root".equals(first(preferences.appBackupRootDirectory.asFlow()))) Thread.yield();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int rowId) {
        activity.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void select(int itemId) {
        // performIdentifierAction returns false when no item handled the id, so a missing or
        // unhandled item fails here.
        assertTrue(activity.getBinding().toolbar.getMenu().performIdentifierAction(itemId, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }



    /**
     * Depth-first search that returns the first RecyclerView, including the view itself, or null
     * when there is none.
     */
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findRecyclerView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // A TextView that is also a ViewGroup adds its own text and then its children's texts.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
