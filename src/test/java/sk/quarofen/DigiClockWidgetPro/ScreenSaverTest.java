package sk.quarofen.DigiClockWidgetPro;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.service.dreams.DreamService;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import sk.quarofen.digiclock.screensaver.system.ScreenSaverService;
import sk.quarofen.digiclock.screensaver.ui.activity.system.ScreenSaverSettingsActivity;
import unnamed.AppComponent;
import unnamed.DataSnapshotRepository;
import unnamed.WidgetRenderScheduler;

/** The screen saver as the system starts it (attached, its window given by DreamActivity), and its settings activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenSaverTest {
    /** The first frame is drawn at once: nothing but the dream's own first render runs (no minute tick). */
    @Test
    public void dreamDrawsItsClockAtOnce() throws Exception {
        Start.installProviders(RuntimeEnvironment.getApplication());
        AppComponent component = (AppComponent) ((dagger.hilt.internal.GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent();
        DataSnapshotRepository snapshots = (DataSnapshotRepository) component.dataSnapshotRepositoryProvider.get();
        ScreenTexts.await(() -> snapshots.configurationSnapshot != null); // the settings the dream draws from are read
        ScreenSaverService dream = Robolectric.buildService(ScreenSaverService.class).create().get();
        // The system attaches the dream, which asks the dream manager to start DreamActivity for its window.
        Intent[] started = new Intent[1];
        Class<?> manager = Class.forName("android.service.dreams.IDreamManager");
        ReflectionHelpers.setField(dream, "mDreamManager", Proxy.newProxyInstance(manager.getClassLoader(), new Class<?>[]{manager},
                (proxy, method, args) -> method.getName().equals("startDreamActivity") ? started[0] = (Intent) args[0] : null));
        Class<?> callback = Class.forName("android.os.IRemoteCallback");
        Method attach = DreamService.class.getDeclaredMethod("attach", IBinder.class, boolean.class, boolean.class, callback);
        attach.setAccessible(true);
        attach.invoke(dream, new Binder(), false, false, Proxy.newProxyInstance(callback.getClassLoader(), new Class<?>[]{callback}, (proxy, method, args) -> null));
        Robolectric.buildActivity(Class.forName("android.service.dreams.DreamActivity").asSubclass(Activity.class), started[0]).setup();

        Looper renderLooper = ((WidgetRenderScheduler) component.widgetRenderSchedulerProvider.get()).renderThread.getLooper();
        ScreenTexts.await(() -> {
            org.robolectric.Shadows.shadowOf(renderLooper).idle(); // the clock is drawn on the render thread
            return dream.clockImageView.getDrawable() != null;
        });
        Bitmap clock = ((BitmapDrawable) dream.clockImageView.getDrawable()).getBitmap();
        assertTrue(clock.getWidth() > 0 && !clock.sameAs(Bitmap.createBitmap(clock.getWidth(), clock.getHeight(), clock.getConfig())));
        // A frame drawn while the clock's view is not attached (the first one may be) still reaches it: no View.post.
        ((android.view.ViewGroup) dream.clockImageView.getParent()).removeView(dream.clockImageView);
        dream.clockImageView.setImageDrawable(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        ScreenTexts.await(() -> {
            org.robolectric.Shadows.shadowOf(renderLooper).idle();
            return dream.clockImageView.getDrawable() != null;
        });
    }

    @Test
    public void settingsActivityShowsItsRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity settings = Robolectric.buildActivity(ScreenSaverSettingsActivity.class,
                new Intent().setClassName(app, ScreenSaverSettingsActivity.class.getName())).setup().get();
        List<String> texts = ScreenTexts.of(settings.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Screen saver settings", "Clock size", "Dim the clock")));
    }
}
