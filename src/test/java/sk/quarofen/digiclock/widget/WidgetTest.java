/*
 * Drives the clock widget end to end under Robolectric. Each widget test places a widget through
 * the shadow AppWidgetManager: the provider gets its update broadcast, starts the update service,
 * and the test waits for the render. It then inspects the bitmap in the placed view or the intents
 * its quadrants start. The Hilt-generated application component gives the tests the app's own
 * settings, snapshot repository, render scheduler and renderer, so stored settings and reference
 * renders go through the same objects. Rendering runs on a separate render thread's looper, so
 * every wait idles the main looper, then that looper, then the main looper again.
 */
package sk.quarofen.digiclock.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.AlarmClock;
import android.widget.ImageView;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import dagger.hilt.internal.GeneratedComponentManager;
import sk.quarofen.DigiClockWidgetPro.ConfigActivity;
import sk.quarofen.DigiClockWidgetPro.R;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget2x4;
import sk.quarofen.digiclock.base.data.EnumClickAction;
import sk.quarofen.digiclock.widget.receiver.WidgetBootReceiver;
import sk.quarofen.digiclock.widget.receiver.WidgetPinningCallbackReceiver;
import sk.quarofen.digiclock.widget.system.ClockWidgetService;
import unnamed.AppComponent;
import unnamed.BufferSlot;
import unnamed.ClockFontLoader;
import unnamed.ClockSettings;
import unnamed.DataSnapshotRepository;
import unnamed.PixelSize;
import unnamed.RemoteViewsUpdater;
import unnamed.RenderParams;
import unnamed.WidgetRenderScheduler;
import unnamed.WidgetSize;

/**
 * The clock widget as a launcher hosts it: the real provider placed through AppWidgetManager, its update broadcast,
 * the update service it starts, and what the placed widget shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {
    /**
     * Captured when the test instance is built, before any test changes the default zone, so
     * tearDown can put it back for later tests in the same JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Application app;
    private AppComponent component;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The Robolectric application is the Hilt-generated one, and casting its component exposes
        // the providers that the helpers below read.
        component = (AppComponent) ((GeneratedComponentManager) app).generatedComponent();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void placedWidgetShowsTheCurrentTimeInTheStoredColour() throws Exception {
        int id = place();
        Bitmap shown = shownBitmap(id);
        // The shown bitmap must match, pixel for pixel, a fresh render of the current minute at
        // the same size; place() keeps the test clear of a minute change so the two agree.
        assertTrue(shown.sameAs(renderOfNow(shown)));
        assertTrue("time drawn in the stored colour (white)", countPixels(shown, Color.WHITE) > 100);
        // A typeface with no value here would mean the time was drawn in the fallback font.
        assertNotNull("drawn in the stored time font, not the fallback", ((ClockFontLoader) component.clockFontLoaderProvider.get()).timeTypeface.getValue());
    }

    @Test
    public void timeTickRendersTheNewTime() throws Exception {
        // Starts in UTC so the later switch to a +5:30 zone really moves the wall clock, e.g.
        // 10:00 becomes 15:30, and the bitmap must change.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        int id = place();
        Bitmap before = shownBitmap(id);
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); // the wall clock moves 5:30 h
        // The tick broadcast is what triggers the re-render, which awaitRender then runs on both
        // loopers.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        awaitRender();
        Bitmap after = shownBitmap(id);
        assertFalse(after.sameAs(before));
        assertTrue(after.sameAs(renderOfNow(after)));
    }

    @Test
    public void changedTimeColourShowsAtOnce() throws Exception {
        int id = place();
        // No tick is sent, so the colour change alone must re-render within a second; the next
        // line checks that no white pixel is left over.
        clockSettings().timeColor.set(Color.RED); // as the colour picked for the time is stored
        awaitShown(() -> countPixels(shownBitmap(id), Color.RED) > 100, 1000);
        assertEquals(0, countPixels(shownBitmap(id), Color.WHITE));
    }

    @Test
    public void turningSecondsOnMakesThePlacedWidgetTick() throws Exception {
        int id = place();
        Bitmap minutes = shownBitmap(id);
        // The first wait sees the seconds appear; the second proves the widget redraws each second
        // on its own, with 1200 ms leaving margin over one second.
        clockSettings().showSeconds.preference.write(true); // as the Time settings switch stores it
        awaitShown(() -> !shownBitmap(id).sameAs(minutes), 1000);
        Bitmap seconds = shownBitmap(id);
        awaitShown(() -> !shownBitmap(id).sameAs(seconds), 1200); // the next second, with no time tick
    }

    @Test
    public void eachTapAreaOpensItsConfiguredAction() throws Exception {
        ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
        // Gives the package manager a launcher activity for this package, which the
        // open-application action targets.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(notes);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(notes, launcher);
        int id = place();
        // The actions are changed after placing, so the test also covers a widget picking up new
        // click actions while it is on the home screen.
        ClockSettings settings = clockSettings(); // changed on the Click actions screen while the widget is placed
        settings.clickAction.set(EnumClickAction.ACT4_OPEN_APPLICATION);
        settings.launchApp.set(notes.getPackageName());
        settings.clickAction2.set(EnumClickAction.ACT3_OPEN_ALARM);
        settings.clickAction3.set(EnumClickAction.ACT6_GO_TO_HOME_SCREEN);

        // Polled because the new actions only reach the views after a re-render; each tap consumes
        // the next started activity, so every poll round taps afresh.
        awaitShown(() -> notes.equals(tap(id, R.id.image_view_11).getComponent())
                && AlarmClock.ACTION_SHOW_ALARMS.equals(tap(id, R.id.image_view_12).getAction())
                && tap(id, R.id.image_view_21).hasCategory(Intent.CATEGORY_HOME), 1000);
        // This quadrant's action is never set, and it is expected to open the configuration
        // activity.
        assertEquals(ConfigActivity.class.getName(), tap(id, R.id.image_view_22).getComponent().getClassName());
    }

    @Test
    public void bootRestartsTheUpdateService() {
        // A widget is placed first so the receiver has one to serve, and the service started by
        // placing it is cleared so only the receiver's start is seen.
        widgets.createWidget(SimpleClockWidget2x4.class, R.layout.widget_layout_main);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearStartedServices();
        // The explicit component sends the boot broadcast to this receiver only.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setComponent(new ComponentName(app, WidgetBootReceiver.class)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ClockWidgetService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void pinCallbackStartsTheUpdateServiceForTheNewWidget() {
        widgets.createWidget(SimpleClockWidget2x4.class, R.layout.widget_layout_main);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearStartedServices();
        // The size travels as the enum constant's name in the WIDGET_SIZE extra.
        app.sendBroadcast(new Intent(app, WidgetPinningCallbackReceiver.class).putExtra("WIDGET_SIZE", WidgetSize.WIDGET_4x2.toString()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ClockWidgetService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /**
     * Places a 2x4 widget as a launcher does: binds it, sends the provider its update broadcast, runs the update service
     * the provider starts, and waits for the render.
     */
    private int place() throws Exception {
        // Rendering needs a settings snapshot, which the repository fills in asynchronously; this
        // waits up to 100 rounds of 50 ms for it.
        await(() -> snapshots().snapshot != null);
        // The tests compare renders of the current minute; keep clear of a minute change.
        if (LocalTime.now().getSecond() >= 56) Thread.sleep((61 - LocalTime.now().getSecond()) * 1000L);
        // The id returned here is the one the helpers use to find the placed view.
        int id = widgets.createWidget(SimpleClockWidget2x4.class, R.layout.widget_layout_main);
        // Robolectric hands a component broadcast to every provider with the same filter; the host sends it to this one.
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, SimpleClockWidget2x4.class)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        // Robolectric records the service the provider starts instead of running it, so the intent
        // is taken from that list and the service is built by hand.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ClockWidgetService.class.getName(), service.getComponent().getClassName());
        // Runs onCreate and then onStartCommand with the recorded intent, flags 0 and start id 1.
        ClockWidgetService running = Robolectric.buildService(ClockWidgetService.class, service).create().startCommand(0, 1).get();
        assertNotNull("the update service runs in the foreground with its notification", shadowOf(running).getLastForegroundNotification());
        awaitRender();
        return id;
    }

    /** Waits up to millis for the condition, running the broadcasts and renders the app posts meanwhile. */
    private void awaitShown(BooleanSupplier condition, long millis) throws InterruptedException {
        // The do-while checks the condition at least once even for a tiny timeout; after the
        // deadline, one last render and an assert report the failure.
        long end = System.currentTimeMillis() + millis;
        do {
            awaitRender();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        awaitRender();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Main first to deliver broadcasts that post render work, then the render looper to draw, then
     * main again for any work the render posts back.
     */
    private void awaitRender() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(renderLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Bitmap shownBitmap(int id) {
        ImageView image = widgets.getViewFor(id).findViewById(R.id.main_bitmap);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // A copy, so a bitmap a test keeps for comparison stays its own whatever later renders do
        // with the shown one.
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** What the renderer draws for the stored settings and the current wall clock, at the shown bitmap's size. */
    private Bitmap renderOfNow(Bitmap size) throws Exception {
        RemoteViewsUpdater updater = (RemoteViewsUpdater) component.widgetUpdateServiceProvider.get();
        // Uses the same 4x2 size and stored snapshot as the placed widget, with the pixel size
        // taken from the shown bitmap.
        RenderParams params = updater.createRenderParams(WidgetSize.WIDGET_4x2, new PixelSize(size.getWidth(), size.getHeight()), snapshots().snapshot);
        // The parameters must hold the current minute in 12-hour form; e.g. 15:30 gives "03:30".
        assertEquals(LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm")), params.minute);
        Bitmap[] out = new Bitmap[1];
        // Drawn on the render thread's looper, as the app's renders are, and idled right away so
        // the result is ready on return; the one-element array carries it out of the lambda.
        new Handler(renderLooper()).post(() -> out[0] = updater.renderer.drawWidgetBitmap(snapshots().snapshot, params, null, true, -1, BufferSlot.PORTRAIT));
        shadowOf(renderLooper()).idle();
        return out[0];
    }

    /** Taps a quadrant of the placed widget and returns the activity intent it started (an empty one for none). */
    private Intent tap(int id, int area) {
        widgets.getViewFor(id).findViewById(area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // An empty intent instead of null lets the chained checks in awaitShown yield false rather
        // than throw.
        return started != null ? started : new Intent();
    }

    /**
     * Counts exact ARGB matches only, so anti-aliased edges in other shades are not counted; hence
     * the callers' thresholds of 100.
     */
    private static int countPixels(Bitmap bitmap, int color) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) count++;
            }
        }
        return count;
    }

    private Looper renderLooper() {
        // The looper of the scheduler's render thread, where the app draws its widget bitmaps.
        return ((WidgetRenderScheduler) component.widgetRenderSchedulerProvider.get()).renderThread.getLooper();
    }

    private ClockSettings clockSettings() {
        return (ClockSettings) component.clockSettingsProvider.get();
    }

    private DataSnapshotRepository snapshots() {
        return (DataSnapshotRepository) component.dataSnapshotRepositoryProvider.get();
    }

    /**
     * Tries at most 100 rounds of 50 ms, about five seconds, idling the main looper each time.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
