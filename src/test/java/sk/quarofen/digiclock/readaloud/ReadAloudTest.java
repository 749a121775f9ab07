package sk.quarofen.digiclock.readaloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import dagger.hilt.internal.GeneratedComponentManager;
import sk.quarofen.DigiClockWidgetPro.R;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget2x4;
import sk.quarofen.digiclock.base.data.EnumClickAction;
import sk.quarofen.digiclock.readaloud.system.ReadAloudService;
import sk.quarofen.digiclock.widget.system.ClockWidgetService;
import unnamed.AppComponent;
import unnamed.ClockSettings;
import unnamed.DataSnapshotRepository;
import unnamed.WidgetRenderScheduler;

/**
 * A widget tap area set to read aloud starts the read-aloud service. The feature is not bought (no purchase source) and
 * its one-day trial counts from time 0, long over: the service starts no speech engine and stops itself.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {
    @Test
    public void tapAreaSetToReadAloudStartsTheServiceWhichStaysLocked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) ((GeneratedComponentManager) app).generatedComponent();
        DataSnapshotRepository snapshots = (DataSnapshotRepository) component.dataSnapshotRepositoryProvider.get();
        await(() -> snapshots.snapshot != null); // the app has read its settings
        ((ClockSettings) component.clockSettingsProvider.get()).clickAction.set(EnumClickAction.AC7_DATE_TIME_READ_ALOUD);
        await(() -> snapshots.snapshot != null && snapshots.snapshot.clickAction1 == EnumClickAction.AC7_DATE_TIME_READ_ALOUD);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(SimpleClockWidget2x4.class, R.layout.widget_layout_main);
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, SimpleClockWidget2x4.class)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildService(ClockWidgetService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(((WidgetRenderScheduler) component.widgetRenderSchedulerProvider.get()).renderThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(app).clearStartedServices();
        widgets.getViewFor(id).findViewById(R.id.image_view_11).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(ReadAloudService.class.getName(), started.getComponent().getClassName());
        ReadAloudService service = Robolectric.buildService(ReadAloudService.class, started).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no engine started", service.textToSpeech);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
