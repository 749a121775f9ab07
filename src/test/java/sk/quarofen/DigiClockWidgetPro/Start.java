/*
 * Runs the whole app under Robolectric with native graphics and writes what it shows to disk.
 * start() first creates the manifest's content providers, then builds each launcher activity; it
 * then places one widget per update receiver, delivers that provider's update, runs the services
 * the app asked to start and waits for the rendered time bitmap. Every screen and widget goes
 * through printTexts for console output and through save or saveWidget for a PNG. The static
 * helpers hold the same placement and provider steps, and the other tests call them before
 * building their own screens.
 */
package sk.quarofen.DigiClockWidgetPro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Starts the program under Robolectric as its host (README: "Start the program"): creates the application from the
 * manifest, launches the launcher activity and prints the text it shows, places every widget provider of the manifest,
 * and saves what each shows as PNG under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Output folder, relative to the test run's working directory; both save methods write
     * name.png here, so two classes with the same simple name overwrite each other's file.
     */
    private final File out = new File("target/start");

    @Test
    public void start() throws Exception {
        // mkdirs returns false when the folder already exists, so its result is ignored; a real
        // failure surfaces only when a FileOutputStream cannot open its file.
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application started: " + app.getClass().getName());
        // Providers are created before any activity is built, so a screen that reads through them
        // during setup finds them registered.
        installProviders(app);
        PackageManager pm = app.getPackageManager();
        // setPackage limits resolution to this app, so only its own launcher activities come back,
        // one ResolveInfo each.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup() drives the activity through create, start, resume and visible; the idle that
            // follows runs work posted to the main looper meanwhile, so the decor view holds its
            // first content before it is printed and drawn.
            Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen " + type.getSimpleName() + " shows:");
            printTexts(root);
            save(root, type.getSimpleName());
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager widgets = shadowOf(manager);
        // GET_META_DATA is what fills receiver.metaData, which initialLayout reads the provider
        // XML reference from.
        List<ResolveInfo> providers = pm.queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        // Shared across all widgets and keyed by service class name, so a service that several
        // providers start is created once and then only receives further start commands.
        Map<String, ServiceController<? extends Service>> services = new HashMap<>();
        for (ResolveInfo info : providers) {
            ActivityInfo receiver = info.activityInfo;
            int layout = initialLayout(app, receiver);
            Class<? extends AppWidgetProvider> type = Class.forName(receiver.name).asSubclass(AppWidgetProvider.class);
            int id = widgets.createWidget(type, layout);
            // The host sends the update to this provider only (Robolectric's sendBroadcast would reach every provider).
            widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(new ComponentName(app, type)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
            // Runs work that onReceive posted to the main looper, so the services it requested are
            // queued before runStartedServices drains them.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            runStartedServices(app, services);
            View view = widgets.getViewFor(id);
            // Null after the roughly 10 s wait runs out; the widget is then saved through save's
            // fallback size instead of the bitmap's size.
            Bitmap time = awaitWidgetBitmap(widgets, id);
            System.out.println("Widget " + type.getSimpleName() + " placed, id " + id + ":");
            printTexts(view);
            System.out.println(time == null ? "  no rendered time" : "  rendered time bitmap " + time.getWidth() + "x" + time.getHeight());
            // With a bitmap, the PNG takes its size; for example, a 400x200 time bitmap gives a
            // 400x200 image of the whole widget view.
            if (time == null) save(view, type.getSimpleName()); else saveWidget(view, type.getSimpleName(), time.getWidth(), time.getHeight());
        }
    }

    /** Saves the placed widget at the size it was rendered for, over a dark wallpaper as a home screen shows it. */
    private void saveWidget(View view, String name, int width, int height) throws Exception {
        // EXACTLY specs force the root view to exactly width by height whatever its layout params
        // say, and layout at the origin makes the draw cover the whole bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painted before the view, so transparent parts of the widget show this colour in the PNG
        // rather than transparency.
        canvas.drawColor(0xff2b3a4a);
        view.draw(canvas);
        File file = new File(out, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  saved " + file);
    }

    /** Places a 2x4 widget as a launcher does: the host's update broadcast to its provider, then the update service it starts. */
    public static int placeWidget(Application app) {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Always this provider class and layout; unlike start(), it does not read the initial
        // layout from the provider's XML.
        int id = widgets.createWidget(SimpleClockWidget2x4.class, R.layout.widget_layout_main);
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, SimpleClockWidget2x4.class)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Takes only the first queued service intent and builds a fresh ClockWidgetService for it;
        // the controller is not kept, so each call creates a new service instance.
        Robolectric.buildService(sk.quarofen.digiclock.widget.system.ClockWidgetService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        return id;
    }

    /** Runs the services the app asked to start (the widgets' update service), as the system would: created once, then a start command. */
    static void runStartedServices(Application app, Map<String, ServiceController<? extends Service>> services) throws Exception {
        // getNextStartedService removes the intent it returns, so the loop drains the queue and
        // stops once nothing is pending.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            // Every started intent must name a component, because the class name is the map key
            // and the class to load.
            ServiceController<? extends Service> service = services.get(started.getComponent().getClassName());
            if (service == null) {
                Class<? extends Service> type = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
                service = Robolectric.buildService(type, started).create();
                services.put(started.getComponent().getClassName(), service);
            }
            // withIntent hands this start's intent to onStartCommand, with flags 0 and start id 1
            // on every start.
            service.withIntent(started).startCommand(0, 1);
        }
    }

    /** Waits (up to 10 s) until the widget's main_bitmap shows the bitmap the app renders on its render thread. */
    static Bitmap awaitWidgetBitmap(ShadowAppWidgetManager widgets, int id) throws InterruptedException {
        // 200 rounds with a 50 ms sleep each give about 10 s, plus the time spent idling.
        for (int i = 0; i < 200; i++) {
            // Each round first runs what the render thread posted to the main looper, so a view
            // update is applied before it is checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View view = widgets.getViewFor(id);
            ImageView image = view != null ? view.findViewById(R.id.main_bitmap) : null; // a pinned widget has no view before its first update
            // Only a BitmapDrawable holding a bitmap ends the wait; any other drawable keeps the
            // loop polling.
            if (image != null && image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap() != null) {
                return ((BitmapDrawable) image.getDrawable()).getBitmap();
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Creates the manifest's content providers, as the system does when it starts the app (Robolectric does not), and
     * the stand-in of Google Play services' font provider that web fonts come from.
     */
    public static void installProviders(Application app) throws Exception {
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each provider is created with its manifest ProviderInfo, so its authority is
            // registered with the content resolver.
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
        stubs.GmsFontProvider.install(app);
    }

    /**
     * Reads the provider XML resource from the receiver's meta-data and returns the
     * android:initialLayout of the first appwidget-provider tag, or 0 when no such tag is found.
     */
    private static int initialLayout(Application app, ActivityInfo receiver) throws Exception {
        int xml = receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        XmlResourceParser parser = app.getResources().getXml(xml);
        // next() advances before each check; the loop ends at END_DOCUMENT when no matching tag
        // appears.
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlResourceParser.START_TAG && "appwidget-provider".equals(parser.getName())) {
                return parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
            }
        }
        return 0;
    }

    /**
     * Depth-first walk that skips invisible or gone subtrees whole and prints each non-empty text
     * indented by two spaces; TextView subclasses such as buttons are included.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    private void save(View view, String name) throws Exception {
        // A view that was never laid out has width 0 and falls back to 1080x600; the measure and
        // layout below run only when the width is 0.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080, height = view.getHeight() > 0 ? view.getHeight() : 600;
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // No background is painted here, so unpainted areas stay transparent in the PNG, unlike in
        // saveWidget.
        view.draw(new Canvas(bitmap));
        File file = new File(out, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  saved " + file);
    }
}
