/*
 * Drives the real ConfigActivity under Robolectric with native graphics. Rows are clicked, colour
 * pickers and an image picker are answered, and range dialogs are stepped. Each test then waits
 * until the injected ClockSettings flows hold the new values. For the background screen, a widget
 * is placed and the bitmap it shows is rendered to check colours, opacity and corners. Waiting
 * relies on ScreenTexts.await polling conditions, and every UI step is followed by idling the main
 * looper so posted work runs before the next check.
 */
package sk.quarofen.DigiClockWidgetPro;

import static sk.quarofen.DigiClockWidgetPro.ScreenTexts.first;
import static sk.quarofen.DigiClockWidgetPro.ScreenTexts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.slider.RangeSlider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection;
import sk.quarofen.digiclock.base.data.EnumBackgroundType;
import unnamed.AppComponent;
import unnamed.ClockSettings;
import unnamed.DataSnapshotRepository;
import unnamed.GradientPositions;
import unnamed.ViewIds;
import unnamed.WidgetRenderScheduler;

/** The Background and Scale-and-rotate screens opened from the main menu: what their rows store and what a placed widget then draws. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundTest {
    /**
     * The fields are rebuilt before each test by launch and shared by its helpers.
     */
    private Application app;
    private AppComponent component;
    private ClockSettings settings;
    private ConfigActivity activity;

    @Before
    public void launch() throws Exception {
        // The providers are installed before the component is read and the activity is built. The
        // activity is started with a launcher intent, as from the home screen.
        app = RuntimeEnvironment.getApplication();
        Start.installProviders(app);
        component = (AppComponent) ((dagger.hilt.internal.GeneratedComponentManager) app).generatedComponent();
        settings = (ClockSettings) component.clockSettingsProvider.get();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        activity = Robolectric.buildActivity(ConfigActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyBackgroundRowIsStoredAndDrawnOnThePlacedWidget() throws Exception {
        // The widget is placed first so that every later render has an id to draw.
        int widget = place();
        click(ViewIds.configItemBackgroundParameters);
        click(R.id.configBackgroundEnablePref);
        await(() -> Boolean.TRUE.equals(first(settings.showBackground.preference.flow)));
        await(() -> activity.findViewById(ViewIds.preferenceGradientBackground).isEnabled()); // the rows follow the switch

        // Gradient: two colours, an angle, the positions (taps on the slider's track)
        click(ViewIds.preferenceGradientBackground);
        await(() -> first(settings.backgroundType.flow) == EnumBackgroundType.BACKGROUND_GRADIENT);
        await(() -> shown(R.id.configBackgroundGradientBackgroundCard) && !shown(R.id.configBackgroundColorBackgroundCardTop));
        answerColour(R.id.backgroundGradientColorButton1, Color.RED);
        answerColour(R.id.backgroundGradientColorButton2, Color.BLUE);
        click(R.id.backgroundGradientAngleButton90);
        await(() -> first(settings.backgroundGradientDirection.flow) == EnumBackgroundGradientDirection.GRADIENT_DIRECTION_90);
        await(() -> ((View) activity.findViewById(R.id.backgroundGradientColorButton2)).getBackgroundTintList().getDefaultColor() == Color.BLUE);
        RangeSlider slider = activity.findViewById(R.id.backgroundGradientPositionSlider);
        // Before any tap, the stored start and end fractions 0.1 and 0.9 appear as the slider's
        // two values.
        assertEquals("stored fractions placed on the slider", List.of(0.1f, 0.9f), slider.getValues());
        // A tap at 0.3 is nearer the start thumb at 0.1 than the end thumb at 0.9, so only the
        // start moves. The later tap at 0.7 is nearer 0.9 and moves only the end.
        tap(slider, 0.3f);
        awaitPositions(0.3f, 0.9f);
        tap(slider, 0.7f);
        awaitPositions(0.3f, 0.7f);
        assertEquals(Color.RED, (int) first(settings.backgroundGradient1Color.preference.flow));
        assertEquals(Color.BLUE, (int) first(settings.backgroundGradient2Color.preference.flow));
        // Rendering waits until the snapshot holds the second colour, so the picture cannot show
        // the previous settings.
        Bitmap gradient = render(widget, () -> snapshots().snapshot.backgroundGradient2Color == Color.BLUE);
        save(gradient, "gradient");
        // Pixels are sampled at the horizontal centre, 3 rows below the top and 4 rows above the
        // bottom.
        assertColour(Color.BLUE, gradient.getPixel(gradient.getWidth() / 2, 3)); // 90°: from the bottom up
        assertColour(Color.RED, gradient.getPixel(gradient.getWidth() / 2, gradient.getHeight() - 4));

        // Colour with a transparency and rounded corners
        click(ViewIds.preferenceColorBackground);
        await(() -> first(settings.backgroundType.flow) == EnumBackgroundType.BACKGROUND_COLOR);
        await(() -> shown(R.id.configBackgroundColorBackgroundCardTop) && !shown(R.id.configBackgroundGradientBackgroundCard));
        answerColour(R.id.configBackgroundColorPref, Color.GREEN);
        await(() -> (int) first(settings.backgroundColor.preference.flow) == Color.GREEN);
        setRange(R.id.configBackgroundColorOpacityPref, 15); // 35 % + 15
        await(() -> (int) first((Flow) settings.backgroundOpacity.drawable) == 50);
        setRange(R.id.configBackgroundRoundedCornersPref, 20);
        await(() -> (int) first((Flow) settings.roundedCorners.drawable) == 20);
        // Both values must reach the snapshot before rendering, because the picture is checked for
        // both.
        Bitmap colour = render(widget, () -> snapshots().snapshot.backgroundRoundedCorners == 20 && snapshots().snapshot.backgroundColorOpacity == 50);
        save(colour, "colour");
        int edge = colour.getPixel(colour.getWidth() / 2, 3);
        assertColour(Color.GREEN, edge);
        // An opacity of 50 % of 255 is about 127.5, so alpha 128 is expected, within 2.
        assertEquals(128, Color.alpha(edge), 2);
        // With a corner radius of 20, the pixel at (0, 0) lies outside the rounded shape and stays
        // fully transparent.
        assertEquals("rounded corner", 0, Color.alpha(colour.getPixel(0, 0)));
        click(R.id.configBackgroundForceRoundedCornersPref);
        await(() -> Boolean.TRUE.equals(first(settings.backgroundForceRoundedCorners.preference.flow)));

        // Image: an app that picks images, chosen in the activity picker, answers the content pick with a PNG
        click(ViewIds.preferenceImageBackground);
        await(() -> first(settings.backgroundType.flow) == EnumBackgroundType.BACKGROUND_IMAGE);
        await(() -> shown(R.id.configBackgroundImageBackgroundCard) && !shown(R.id.configBackgroundColorBackgroundCardTop));
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
        ActivityInfo galleryInfo = shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        galleryInfo.exported = true; // another app's activity is offered only when it may be started
        galleryInfo.nonLocalizedLabel = "Gallery";
        shadowOf(app.getPackageManager()).addOrUpdateActivity(galleryInfo);
        IntentFilter pick = new IntentFilter(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, pick);
        click(R.id.configBackgroundBitmapPref);
        // The picker is the app's own AlertDialog list of apps, and item 0 is the only app
        // registered, the gallery.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView apps = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(apps).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The request started for a result must address the gallery chosen in the dialog.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(gallery, request.getComponent());
        // A 64×48 magenta PNG is written to the cache directory and returned as a file Uri, as the
        // gallery would answer.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.MAGENTA);
        File png = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        File saved = new File(app.getFilesDir(), "widget_background.png");
        // The picked image is expected to be copied to widget_background.png in the files
        // directory, and the test waits for that file before rendering.
        await(saved::isFile);
        Bitmap image = render(widget, () -> snapshots().snapshot.backgroundType == EnumBackgroundType.BACKGROUND_IMAGE);
        save(image, "image");
        assertColour(Color.MAGENTA, image.getPixel(image.getWidth() / 2, 3));
        // The image background is also expected to keep the top-left corner transparent.
        assertEquals("rounded corner", 0, Color.alpha(image.getPixel(0, 0)));
    }

    @Test
    public void eachScaleRowOpensARangeDialogWithItsTitle() throws Exception {
        click(ViewIds.configItemScaleAndRotate);
        int[] rows = {ViewIds.configScaleWidgetSizePref, ViewIds.configScaleRotatePref, ViewIds.configScaleResizeTimePref,
                ViewIds.configScaleResizeDatePref, ViewIds.configScaleResizeAmpmPref};
        String[] titles = {"Widget size", "Rotation", "Time size", "Date size", "AM/PM size"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(titles[i], ScreenTexts.of(activity.findViewById(rows[i])).get(0));
            // The previous dialog is captured so the wait needs a new dialog, not the one from the
            // last row still reported as latest.
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            click(rows[i]);
            await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(ScreenTexts.of(dialog.getWindow().getDecorView()).toString(), ScreenTexts.of(dialog.getWindow().getDecorView()).contains(titles[i]));
            // The negative button closes each dialog without confirming a value.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the store holds the positions the slider was tapped to. */
    private void awaitPositions(float start, float end) throws InterruptedException {
        await(() -> {
            GradientPositions stored = (GradientPositions) first(settings.backgroundGradientPositions.flow);
            // Each stored fraction only has to be within 0.05 of the tapped one. For example, 0.32
            // is accepted for 0.3.
            return Math.abs(stored.start - start) < 0.05f && Math.abs(stored.end - end) < 0.05f;
        });
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Clicks a view of the current screen, past the click throttle of its row. */
    private void click(int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        // Idling after the click runs the work the click posted before the caller's next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the range slider's track at the given fraction, as a finger does. */
    private static void tap(RangeSlider slider, float fraction) {
        // The track starts after the side padding. With padding 24, width 200 and fraction 0.3, x
        // is 24 + 60 = 84.
        float x = slider.getTrackSidePadding() + fraction * slider.getTrackWidth();
        float y = slider.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point 50 ms apart make a tap, not a drag.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the colour row or button and answers the colour picker it starts as the picker does. */
    private void answerColour(int id, int colour) {
        click(id);
        // Taking the next started request consumes it. The reply copies the request's arg_key into
        // res_key and carries the colour in res_color.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("res_key", request.getStringExtra("arg_key")).putExtra("res_color", colour));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the row's range dialog, raises its value by steps with the + button and confirms. */
    private void setRange(int row, int steps) throws InterruptedException {
        click(row);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each + press raises the value one step, and the positive button then confirms the total.
        for (int i = 0; i < steps; i++) dialog.findViewById(ViewIds.rangeDialogPlusBtn).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Places a 2x4 widget as a launcher does and runs the update service its provider starts. */
    private int place() throws Exception {
        // Placement waits until the settings snapshot exists, so the first update has settings to
        // draw.
        await(() -> snapshots().snapshot != null);
        return Start.placeWidget(app);
    }

    /** Once the settings snapshot holds the change, a time tick redraws the widget; returns what the placed widget shows. */
    private Bitmap render(int id, java.util.function.BooleanSupplier stored) throws InterruptedException {
        await(() -> snapshots().snapshot != null && stored.getAsBoolean());
        // The time tick triggers the redraw. The main looper is idled, then the render thread's
        // looper, then the main looper again, so work passed between the two threads finishes.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(((WidgetRenderScheduler) component.widgetRenderSchedulerProvider.get()).renderThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        // The view comes from the shadow AppWidgetManager and is measured and laid out to the size
        // of the main bitmap. Drawing the whole view, not just the main bitmap, keeps the
        // background and its corners in the result.
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        Bitmap time = ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.main_bitmap)).getDrawable()).getBitmap();
        widget.measure(View.MeasureSpec.makeMeasureSpec(time.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(time.getHeight(), View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, time.getWidth(), time.getHeight());
        Bitmap shown = Bitmap.createBitmap(time.getWidth(), time.getHeight(), Bitmap.Config.ARGB_8888);
        widget.draw(new Canvas(shown));
        return shown;
    }

    private static void save(Bitmap bitmap, String name) throws Exception {
        // Renders are written under target/background as PNG files to look at afterwards.
        File dir = new File("target/background");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void assertColour(int expected, int pixel) {
        // Red, green and blue must each differ by less than 8, and alpha is not compared. The
        // failure message shows the pixel in hex.
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(expected) - Color.red(pixel)) < 8
                && Math.abs(Color.green(expected) - Color.green(pixel)) < 8 && Math.abs(Color.blue(expected) - Color.blue(pixel)) < 8);
    }

    private DataSnapshotRepository snapshots() {
        // The repository is fetched from the component on each call.
        return (DataSnapshotRepository) component.dataSnapshotRepositoryProvider.get();
    }


}
