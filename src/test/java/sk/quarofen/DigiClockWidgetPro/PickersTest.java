/*
 * Robolectric tests start each picker (font, colour, app, locale) with the exact intent that the
 * settings screen sends. Each test drives the picker by touch, hands its result back to the
 * settings activity and waits for ClockSettings to hold the picked value. start() opens
 * ConfigActivity from a launcher intent and keeps the Hilt component, which gives access to the
 * stores, the font loader and the widget renderer. Helpers work as a chain: click() taps a menu
 * row, and optionally a view on the opened screen, until a start is recorded; launch() builds the
 * picker and records its controller for the teardown; answer() forwards the result. Font tests
 * also place a widget and compare its render against one drawn in the previous typeface.
 */
package sk.quarofen.DigiClockWidgetPro;

import static sk.quarofen.DigiClockWidgetPro.ScreenTexts.first;
import static sk.quarofen.DigiClockWidgetPro.ScreenTexts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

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
import org.robolectric.shadows.ShadowSystemClock;

import sk.quarofen.digiclock.apppicker.activity.system.ApplicationPickerActivity;
import sk.quarofen.digiclock.backup.BackupTest;
import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;
import sk.quarofen.digiclock.colorpicker.view.ColorPickerGridView;
import sk.quarofen.digiclock.colorpicker.view.ColorPickerRgbBarView;
import sk.quarofen.digiclock.config.ui.features.clickaction.system.ConfigClickActionFragment;
import sk.quarofen.digiclock.config.view.PreferenceColorView;
import sk.quarofen.digiclock.config.view.PreferenceFontTimeView;
import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;
import sk.quarofen.digiclock.localepicker.activity.system.LocalePickerActivity;
import unnamed.ActionItem;
import unnamed.AppComponent;
import unnamed.BufferSlot;
import unnamed.ClockFontLoader;
import unnamed.ClickOptions;
import unnamed.ClockSettings;
import unnamed.ColorPickerActivityBinding;
import unnamed.DataSnapshotRepository;
import unnamed.DownloadableFontRequest;
import unnamed.FontPickerBinding;
import unnamed.FontPickerIds;
import unnamed.FlowValues;
import unnamed.PixelSize;
import unnamed.PredefinedFontRequest;
import unnamed.RemoteViewsUpdater;
import unnamed.RenderParams;
import unnamed.UriFontPath;
import unnamed.ViewIds;
import unnamed.WidgetRenderScheduler;
import unnamed.WidgetSize;

/** Each picker opened with the intent its settings screen sends; the pick reaches the caller or the store. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the placed widget draws the picked font
public class PickersTest {
    private Application app;
    private AppComponent component;
    /**
     * The settings store that each test reads through first and await to confirm a pick arrived.
     */
    private ClockSettings stored;
    private ConfigActivity settings;
    /**
     * Every activity built through launch() is recorded here, the settings screen included, so the
     * teardown destroys them all.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Start.installProviders(app);
        component = (AppComponent) ((dagger.hilt.internal.GeneratedComponentManager) app).generatedComponent();
        stored = (ClockSettings) component.clockSettingsProvider.get();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Built through launch(), so the settings activity is also destroyed after the test.
        settings = launch(ConfigActivity.class, launcher);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fontPickerReturnsTheTappedBundledFont() throws Exception {
        // Captured before the pick, so the widget check can tell the new typeface from the old
        // one.
        Object before = timeTypeface();
        // The supplier finds the font row once the time colour and font screen shows. Until then
        // it returns null, so click() taps the menu row again.
        Intent request = click(settings.findViewById(ViewIds.configItemTimeColorAndFont), () -> find(PreferenceFontTimeView.class));
        FontPickerActivity picker = launch(FontPickerActivity.class, request);
        RecyclerView fonts = find(picker.getWindow().getDecorView(), RecyclerView.class);
        fonts.scrollToPosition(21); // past the system fonts: the bundled ones, each row drawn in its font
        shadowOf(Looper.getMainLooper()).idle();
        // row() only searches children already laid out, and it throws when the label is not among
        // them.
        row(fonts, "Clockopia").performClick();
        // A tap on a font finishes the picker at once, with its result already set.
        assertTrue(picker.isFinishing());
        answer(request, picker);
        // Uses pattern-matching instanceof, so the name check only runs on a bundled-font request.
        await(() -> first(stored.timeFont.drawable) instanceof PredefinedFontRequest font && font.name.equals("font08")); // Clockopia's key
        assertPlacedWidgetDrawsTheTimeFont(before);
    }

    @Test
    public void fontPickerReturnsTheTappedWebFont() throws Exception {
        Object before = timeTypeface();
        Intent request = click(settings.findViewById(ViewIds.configItemTimeColorAndFont), () -> find(PreferenceFontTimeView.class));
        FontPickerActivity picker = launch(FontPickerActivity.class, request);
        // Switches the picker to its web tab, where font families are listed in an expandable
        // list.
        picker.findViewById(FontPickerIds.font_picker_from_web).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView families = find(picker.getWindow().getDecorView(), ExpandableListView.class);
        tap(families, "DejaVu Sans Mono"); // the families load off the main thread; a tap shows the family's styles
        tap(families, "Bold");
        // Choosing a style finishes the picker with no confirm step.
        assertTrue(picker.isFinishing());
        answer(request, picker);
        // Only the family is checked, not the style.
        await(() -> first(stored.timeFont.drawable) instanceof DownloadableFontRequest font && "DejaVu Sans Mono".equals(font.family));
        assertPlacedWidgetDrawsTheTimeFont(before); // fetched through the (stand-in) font provider
    }

    @Test
    public void fontPickerReturnsAFontFileOfThePickedFolder() throws Exception {
        ProviderInfo folder = new ProviderInfo(); // the storage provider that the system's folder picker hands a folder of
        folder.authority = "test.documents";
        // Registers BackupTest's folder provider under the test.documents authority for this
        // test's app.
        Robolectric.buildContentProvider(BackupTest.Folder.class).create(folder);
        // Copies a bundled font file into the cache folder the test uses, under a new name.
        // Files.copy throws if the target already exists.
        Files.copy(new File("src/main/assets/fonts/clockopia.ttf").toPath(), new File(app.getCacheDir(), "picked-folder/MyClock.ttf").toPath());
        Object before = timeTypeface();
        Intent request = click(settings.findViewById(ViewIds.configItemTimeColorAndFont), () -> find(PreferenceFontTimeView.class));
        FontPickerActivity picker = launch(FontPickerActivity.class, request);
        picker.findViewById(FontPickerIds.font_picker_from_disk_scoped).performClick(); // "From file" from API 30
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(FontPickerIds.fontPickerFromDiskScopedSelectFolderBtn).performClick();
        // The select button starts a folder picker for a result, and the test checks that it asks
        // for a document tree.
        Intent folderPicker = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, folderPicker.getAction());
        // Answers as the system would, with a tree URI for the root of the registered authority.
        shadowOf(picker).receiveResult(folderPicker, Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildTreeDocumentUri(folder.authority, "root")));
        RecyclerView files = picker.findViewById(FontPickerIds.fontPickerFromDiskScopedRecyclerView);
        // Files are listed after the folder result is handled, so the test waits for at least one
        // row.
        await(() -> files.getChildCount() > 0);
        row(files, "MyClock.ttf").performClick();
        await(picker::isFinishing); // once the file is copied
        answer(request, picker);
        // A font picked from a file is stored as a UriFontPath rather than a font name.
        await(() -> first(stored.timeFont.drawable) instanceof UriFontPath);
        await(() -> hasText(find(PreferenceFontTimeView.class), "MyClock.ttf")); // the font row names the file
        assertPlacedWidgetDrawsTheTimeFont(before); // from the app's copy of the file
    }

    @Test
    public void fontPreviewOpensAndCancelKeepsTheFont() throws Exception {
        // The stored font before any interaction, which cancelling must leave as it is.
        Object font = first(stored.timeFont.drawable);
        Intent request = click(settings.findViewById(ViewIds.configItemTimeColorAndFont), () -> find(PreferenceFontTimeView.class));
        FontPickerActivity picker = launch(FontPickerActivity.class, request);
        RecyclerView fonts = find(picker.getWindow().getDecorView(), RecyclerView.class);
        // A long press opens the preview dialog instead of picking.
        row(fonts, "Monospace").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog preview = (AlertDialog) ShadowDialog.getLatestDialog();
        await(() -> ((TextView) preview.findViewById(FontPickerIds.fontPickerPreviewDateTxt)).length() > 0); // once the font is loaded
        // A loaded font leaves the error text hidden.
        assertEquals(View.GONE, preview.findViewById(FontPickerIds.fontPickerPreviewErrorTxt).getVisibility());
        preview.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // its one button, Cancel
        // The first ImageButton found in the toolbar is taken as the close icon.
        find(((FontPickerBinding) picker.binding.getValue()).toolbar, ImageButton.class).performClick(); // the close icon
        assertTrue(picker.isFinishing());
        // Closing without a pick must report RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        // A cancelled result carries no data, so the settings screen must leave the store
        // unchanged.
        shadowOf(settings).receiveResult(request, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(font, first(stored.timeFont.drawable));
    }

    @Test
    public void colourPickerReturnsTheTappedGridColour() throws Exception {
        Intent request = click(settings.findViewById(ViewIds.configItemTimeColorAndFont), () -> find(PreferenceColorView.class));
        ColorPickerActivity picker = launch(ColorPickerActivity.class, request);
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerGridView grid = find(picker.getWindow().getDecorView(), ColorPickerGridView.class);
        // The grid cell and COLORS use the same index, so the colour tapped is the one expected in
        // the store.
        RectF cell = grid.cells[7];
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A DOWN then an UP at the cell centre, with zero times and no meta state, make a
            // single tap.
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.centerX(), cell.centerY(), 0));
        }
        Menu menu = ((ColorPickerActivityBinding) picker.binding.getValue()).toolbar.getMenu();
        // The toolbar's first item is invoked to accept the colour. The call returns false if
        // nothing handled it.
        assertTrue(menu.performIdentifierAction(menu.getItem(0).getItemId(), 0));
        answer(request, picker);
        // The stored colour must equal the grid's colour at the tapped index.
        await(() -> Integer.valueOf(ColorPickerGridView.COLORS[7]).equals(first(stored.timeColor.preference.flow)));
    }

    @Test
    public void colourPickerTapOnAnRgbBarPicksItsValue() throws Exception {
        Intent request = click(settings.findViewById(ViewIds.configItemTimeColorAndFont), () -> find(PreferenceColorView.class));
        ColorPickerActivity picker = launch(ColorPickerActivity.class, request);
        shadowOf(Looper.getMainLooper()).idle();
        // The RGB tab has to be shown before its bars can be found and touched.
        picker.findViewById(R.id.color_picker_rgb).performClick(); // the RGB tab
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerRgbBarView red = picker.findViewById(R.id.colorPickerRgbRBar);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) { // a tap at the bar's start, no drag
            // x is the halo radius, where the bar's scale starts, and y is the bar's vertical
            // middle.
            red.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, red.haloRadius, red.getHeight() / 2f, 0));
        }
        Menu menu = ((ColorPickerActivityBinding) picker.binding.getValue()).toolbar.getMenu();
        assertTrue(menu.performIdentifierAction(menu.getItem(0).getItemId(), 0));
        answer(request, picker);
        // Only the red channel is checked, because a tap at the bar's start sets red to 0 and
        // leaves the other channels unchecked.
        await(() -> Color.red(((Number) first(stored.timeColor.preference.flow)).intValue()) == 0);
    }

    @Test
    public void aFontFileWhoseDocumentIsGoneLeavesTheLoaderWorking() throws Exception {
        ClockFontLoader fonts = (ClockFontLoader) component.clockFontLoaderProvider.get();
        // Stores a file font whose document does not exist, as if the file had been deleted after
        // it was picked.
        stored.timeFont.launchOption(new UriFontPath("content://test.documents/document/gone.ttf", true)); // picked, deleted since
        await(() -> first(stored.timeFont.drawable) instanceof UriFontPath);
        await(() -> fonts.timeTypeface.getValue() == null); // the default typeface
        // A bundled font picked after the failure shows whether the loader still loads fonts.
        stored.timeFont.launchOption(new PredefinedFontRequest("font05", true)); // Monospace
        await(() -> fonts.timeTypeface.getValue() != null); // a later pick still loads
    }

    @Test
    public void appPickerReturnsTheTappedApp() throws Exception {
        // The supplier returns the first quadrant's launch-app view once the click-action screen
        // is the primary navigation fragment. Until then it returns null, so the menu row is
        // tapped again.
        Intent request = click(settings.findViewById(ViewIds.configItemClickParameters), () -> {
            Fragment screen = settings.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
            return screen instanceof ConfigClickActionFragment ? ((ConfigClickActionFragment) screen).getQuadrantItems().get(0).launchApp : null;
        });
        ApplicationPickerActivity picker = launch(ApplicationPickerActivity.class, request);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView apps = find(picker.getWindow().getDecorView(), RecyclerView.class); // the apps load off the main thread
        await(() -> apps.getChildCount() > 0);
        // Tapping the app's own entry makes its package name the expected stored value.
        row(apps, "Digi Clock").performClick();
        answer(request, picker);
        // The picked app's package must reach the store through the settings screen.
        await(() -> app.getPackageName().equals(first(stored.launchApp.preference.flow)));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the click throttle
        await(() -> { // the screen builds the picker's request from its state, which follows the store
            Fragment screen = settings.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
            ClickOptions options = (ClickOptions) FlowValues.currentValue(((ConfigClickActionFragment) screen).getViewModel().getUiStateFlow());
            return app.getPackageName().equals(((ActionItem) options.actionItems.get(0)).packageName);
        });
        // The second picker is built from the intent the screen sends now, which must carry the
        // stored app.
        ApplicationPickerActivity again = launch(ApplicationPickerActivity.class, click(settings.findViewById(ViewIds.configItemClickParameters), () -> {
            Fragment screen = settings.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
            return ((ConfigClickActionFragment) screen).getQuadrantItems().get(0).launchApp;
        }));
        RecyclerView reopened = find(again.getWindow().getDecorView(), RecyclerView.class);
        await(() -> reopened.getChildCount() > 0);
        // The stored app's row is shown checked, which proves the pick reached the next request.
        assertTrue("the stored app is checked", ((CheckedTextView) row(reopened, "Digi Clock")).isChecked());
    }

    @Test
    public void localePickerStoresTheTappedLocale() throws Exception {
        // Only the menu row is tapped, because the row starts the picker directly.
        Intent request = click(settings.findViewById(ViewIds.configItemLocale), () -> null);
        LocalePickerActivity picker = launch(LocalePickerActivity.class, request);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView locales = find(picker.getWindow().getDecorView(), RecyclerView.class);
        row(locales, "Vietnamese (Vietnam)").performClick(); // the default is the system's (en-US)
        // A tap on a locale finishes the picker.
        assertTrue(picker.isFinishing());
        // answer() is not called here, so the picker itself must store the locale without handing
        // a result back.
        await(() -> new Locale("vi", "VN").equals(first(stored.dateLocale.flow)));
    }

    @Test
    public void localeSearchNarrowsTheListShown() throws Exception {
        Intent request = click(settings.findViewById(ViewIds.configItemLocale), () -> null);
        LocalePickerActivity picker = launch(LocalePickerActivity.class, request);
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.regionLayout).performClick(); // the search bar opens the search view
        ((SearchView) picker.findViewById(R.id.searchView)).getEditText().setText("Vietnam");
        // Advances the main looper clock by a second, so delayed filtering tasks run before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView shown = picker.findViewById(R.id.regionList);
        assertTrue(shown.isShown());
        assertTrue(shown.getChildCount() > 0);
        // Every row shown must contain the query, not just one of them.
        for (int i = 0; i < shown.getChildCount(); i++) {
            TextView name = shown.getChildAt(i).findViewById(R.id.itemLocaleDisplayLocalizedTxt);
            assertTrue(name.getText() + " matches", name.getText().toString().contains("Vietnam"));
        }
        // row() throws if the full locale name is missing from the filtered list.
        row(shown, "Vietnamese (Vietnam)");
    }

    /**
     * Clicks a main menu row, then (when given) a view of the screen it opens, as a user does once the screen shows its
     * state; returns the intent the settings screen starts.
     */
    private Intent click(View row, Supplier<View> next) throws InterruptedException {
        // Runs at most 200 rounds of 20 ms sleep plus an idle, so it gives up after about 4 s. A
        // tap happens on rounds 0, 25, 50 and so on up to 175, which makes at most 8 taps, and the
        // loop stops once a start is recorded.
        for (int i = 0; i < 200 && shadowOf(settings).peekNextStartedActivity() == null; i++) {
            if (i % 25 == 0) { // again while the screen still loads its state, past the click throttle
                // Every tap after the first moves the clock one second forward, so a throttled
                // click still counts.
                if (i > 0) ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
                // A non-null view from the supplier wins over the row, so after the screen opens
                // the taps go to its view.
                View view = next.get();
                (view != null ? view : row).performClick();
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Consumes the recorded start, or returns null if none happened within the rounds.
        return shadowOf(settings).getNextStartedActivity();
    }

    /** Starts the activity as the system does; @After destroys it (AppCompat keeps live activities for night-mode changes). */
    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() brings the activity to the resumed, visible state before it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    @After
    public void destroyActivities() {
        // Each controller is paused, stopped and destroyed in launch order. This assumes every one
        // of them is still resumed.
        for (ActivityController<?> controller : launched) controller.pause().stop().destroy();
    }

    /** Hands the picker's result back to the settings screen that asked. */
    private void answer(Intent request, Activity picker) {
        // The test fails here if the picker finished without accepting.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's own result code and intent reach the settings screen under the original
        // request.
        shadowOf(settings).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of an expandable list showing the given text, once the list shows it. */
    private static void tap(ExpandableListView list, String text) throws InterruptedException {
        // Families load asynchronously, so the test waits until the list has rows and one of them
        // shows the text.
        await(() -> list.getChildCount() > 0 && rowOf(list, text) != null);
        View row = rowOf(list, text);
        // Passes the row's flat list position and an id of 0, as a user tap on that row would.
        list.performItemClick(row, list.getPositionForView(row), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks only at direct, laid-out children. hasText searches each child's subtree, and the
     * first match is returned.
     */
    private static View rowOf(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The typeface of the time font (loaded off the main thread). */
    private Object timeTypeface() throws InterruptedException {
        ClockFontLoader fonts = (ClockFontLoader) component.clockFontLoaderProvider.get();
        // A null value means the default typeface, so the test waits for a loaded one before
        // recording it.
        await(() -> fonts.timeTypeface.getValue() != null);
        return fonts.timeTypeface.getValue();
    }

    /**
     * Places a widget as a launcher does; it shows the time in the picked font, once loaded: its render differs from one
     * in the font before, which a web font not delivered leaves (others fall back to the default).
     */
    private void assertPlacedWidgetDrawsTheTimeFont(Object before) throws Exception {
        ClockFontLoader fonts = (ClockFontLoader) component.clockFontLoaderProvider.get();
        // Compares references: the loader must hold a typeface object other than the one captured
        // before the pick.
        await(() -> fonts.timeTypeface.getValue() != null && fonts.timeTypeface.getValue() != before);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(SimpleClockWidget2x4.class, R.layout.widget_layout_main);
        // Sends the update broadcast a launcher sends after placement, addressed to this provider
        // and this widget id.
        shadowOf(manager).getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, SimpleClockWidget2x4.class)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        shadowOf(Looper.getMainLooper()).idle();
        // Runs the services the update started, so the widget gets rendered.
        Start.runStartedServices(app, new HashMap<>());
        // Keeps an immutable ARGB_8888 copy of what the widget shows for the pixel comparison.
        Bitmap shown = Start.awaitWidgetBitmap(shadowOf(manager), id).copy(Bitmap.Config.ARGB_8888, false);
        RemoteViewsUpdater updater = (RemoteViewsUpdater) component.widgetUpdateServiceProvider.get();
        DataSnapshotRepository snapshots = (DataSnapshotRepository) component.dataSnapshotRepositoryProvider.get();
        // Render parameters match the shown bitmap's size, so the two renders can be compared
        // pixel for pixel.
        RenderParams params = updater.createRenderParams(WidgetSize.WIDGET_4x2, new PixelSize(shown.getWidth(), shown.getHeight()), snapshots.snapshot);
        Looper renderThread = ((WidgetRenderScheduler) component.widgetRenderSchedulerProvider.get()).renderThread.getLooper();
        Bitmap[] fallback = new Bitmap[1];
        // Runs on the render thread, after anything already queued there. It swaps the old
        // typeface in for one draw and then restores the picked one.
        new Handler(renderThread).post(() -> {
            Object font = fonts.timeTypefaceState.getValue();
            fonts.timeTypefaceState.setValue(before);
            fallback[0] = updater.renderer.drawWidgetBitmap(snapshots.snapshot, params, null, true, -1, BufferSlot.PORTRAIT);
            fonts.timeTypefaceState.setValue(font);
        });
        // Runs the posted draw; without this, fallback[0] would stay null.
        shadowOf(renderThread).idle();
        // Identical pixels would mean the picked font left the render unchanged.
        assertFalse(shown.sameAs(fallback[0]));
    }

    /** The list row showing the given text. */
    private static View row(RecyclerView list, String text) {
        View row = rowOf(list, text);
        if (row == null) throw new AssertionError(text + " not listed");
        return row;
    }

    private static boolean hasText(View view, String text) {
        // Only an exact match of the whole text counts, not a substring.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private <T extends View> T find(Class<T> type) {
        return find(settings.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that returns the first view of the type, the starting view included,
        // or null when there is none.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }


}
