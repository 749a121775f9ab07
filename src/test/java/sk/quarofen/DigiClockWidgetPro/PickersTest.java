package sk.quarofen.DigiClockWidgetPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;

import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowSystemClock;

import sk.quarofen.digiclock.apppicker.activity.system.ApplicationPickerActivity;
import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;
import sk.quarofen.digiclock.colorpicker.view.ColorPickerGridView;
import sk.quarofen.digiclock.config.ui.features.clickaction.system.ConfigClickActionFragment;
import sk.quarofen.digiclock.config.view.PreferenceColorView;
import sk.quarofen.digiclock.config.view.PreferenceFontTimeView;
import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;
import sk.quarofen.digiclock.localepicker.activity.system.LocalePickerActivity;
import unnamed.AppComponent;
import unnamed.ClockSettings;
import unnamed.ColorPickerActivityBinding;
import unnamed.PredefinedFontRequest;
import unnamed.ViewIds;

/** Each picker opened with the intent its settings screen sends; the pick reaches the caller or the store. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    private Application app;
    private ClockSettings stored;
    private ConfigActivity settings;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Start.installProviders(app);
        AppComponent component = (AppComponent) ((dagger.hilt.internal.GeneratedComponentManager) app).generatedComponent();
        stored = (ClockSettings) component.clockSettingsProvider.get();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        settings = launch(ConfigActivity.class, launcher);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fontPickerReturnsTheTappedBundledFont() throws Exception {
        Intent request = click(settings.findViewById(ViewIds.configItemTimeColorAndFont), () -> find(PreferenceFontTimeView.class));
        FontPickerActivity picker = launch(FontPickerActivity.class, request);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView fonts = find(picker.getWindow().getDecorView(), RecyclerView.class);
        row(fonts, "Monospace").performClick();
        assertTrue(picker.isFinishing());
        answer(request, picker);
        await(() -> first(stored.timeFont.drawable) instanceof PredefinedFontRequest font && font.name.equals("font05")); // Monospace's key
    }

    @Test
    public void colourPickerReturnsTheTappedGridColour() throws Exception {
        Intent request = click(settings.findViewById(ViewIds.configItemTimeColorAndFont), () -> find(PreferenceColorView.class));
        ColorPickerActivity picker = launch(ColorPickerActivity.class, request);
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerGridView grid = find(picker.getWindow().getDecorView(), ColorPickerGridView.class);
        RectF cell = grid.cells[7];
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.centerX(), cell.centerY(), 0));
        }
        Menu menu = ((ColorPickerActivityBinding) picker.binding.getValue()).toolbar.getMenu();
        assertTrue(menu.performIdentifierAction(menu.getItem(0).getItemId(), 0));
        answer(request, picker);
        await(() -> Integer.valueOf(ColorPickerGridView.COLORS[7]).equals(first(stored.timeColor.preference.flow)));
    }

    @Test
    public void appPickerReturnsTheTappedApp() throws Exception {
        Intent request = click(settings.findViewById(ViewIds.configItemClickParameters), () -> {
            Fragment screen = settings.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
            return screen instanceof ConfigClickActionFragment ? ((ConfigClickActionFragment) screen).getQuadrantItems().get(0).launchApp : null;
        });
        ApplicationPickerActivity picker = launch(ApplicationPickerActivity.class, request);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView apps = find(picker.getWindow().getDecorView(), RecyclerView.class); // the apps load off the main thread
        await(() -> apps.getChildCount() > 0);
        row(apps, "Digi Clock").performClick();
        answer(request, picker);
        await(() -> app.getPackageName().equals(first(stored.launchApp.preference.flow)));
    }

    @Test
    public void localePickerStoresTheTappedLocale() throws Exception {
        Intent request = click(settings.findViewById(ViewIds.configItemLocale), () -> null);
        LocalePickerActivity picker = launch(LocalePickerActivity.class, request);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView locales = find(picker.getWindow().getDecorView(), RecyclerView.class);
        row(locales, "Vietnamese (Vietnam)").performClick(); // the default is the system's (en-US)
        assertTrue(picker.isFinishing());
        await(() -> new Locale("vi", "VN").equals(first(stored.dateLocale.flow)));
    }

    @Test
    public void localeSearchNarrowsTheListShown() throws Exception {
        Intent request = click(settings.findViewById(ViewIds.configItemLocale), () -> null);
        LocalePickerActivity picker = launch(LocalePickerActivity.class, request);
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.regionLayout).performClick(); // the search bar opens the search view
        ((SearchView) picker.findViewById(R.id.searchView)).getEditText().setText("Vietnam");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView shown = picker.findViewById(R.id.regionList);
        assertTrue(shown.isShown());
        assertTrue(shown.getChildCount() > 0);
        for (int i = 0; i < shown.getChildCount(); i++) {
            TextView name = shown.getChildAt(i).findViewById(R.id.itemLocaleDisplayLocalizedTxt);
            assertTrue(name.getText() + " matches", name.getText().toString().contains("Vietnam"));
        }
        row(shown, "Vietnamese (Vietnam)");
    }

    /**
     * Clicks a main menu row, then (when given) a view of the screen it opens, as a user does once the screen shows its
     * state; returns the intent the settings screen starts.
     */
    private Intent click(View row, Supplier<View> next) throws InterruptedException {
        for (int i = 0; i < 200 && shadowOf(settings).peekNextStartedActivity() == null; i++) {
            if (i % 25 == 0) { // again while the screen still loads its state, past the click throttle
                if (i > 0) ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
                View view = next.get();
                (view != null ? view : row).performClick();
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(settings).getNextStartedActivity();
    }

    /** Starts the activity as the system does; @After destroys it (AppCompat keeps live activities for night-mode changes). */
    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : launched) controller.pause().stop().destroy();
    }

    /** Hands the picker's result back to the settings screen that asked. */
    private void answer(Intent request, Activity picker) {
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(settings).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row showing the given text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not listed");
    }

    private static boolean hasText(View view, String text) {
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
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static Object first(Object flow) {
        try {
            return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first((Flow) flow, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The settings store writes on its own threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
