/*
 * Robolectric tests of the application object created from the manifest. One checks that injected
 * services exist and that analytics user properties are eventually sent. The other checks that
 * onTrimMemory empties the shared widget icon cache only at certain levels. Both read the
 * application from RuntimeEnvironment and run queued work by idling the main looper.
 */
package sk.quarofen.DigiClockWidgetPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AnalyticsService;
import unnamed.AppComponent;
import unnamed.WidgetBitmapRenderer;
import unnamed.WidgetSize;

/** The application starts from the manifest, its Hilt component injects it, and BaseConfigApplication.onCreate runs through. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsAndSyncsAnalyticsProperties() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DigiClockWidgetApplication);
        DigiClockWidgetApplication app = (DigiClockWidgetApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.foregroundState);
        assertNotNull(app.widgetMemoryTrimService);
        AnalyticsService analytics = app.analyticsUserPropertiesSyncService;
        // The combined settings, widget and build properties reach setChangedProperties once every source has emitted.
        for (int i = 0; i < 100 && !analytics.sentProperties.containsKey("dev_build"); i++) {
            // Idling runs work posted to the main thread. The sleep gives work on other threads
            // time to emit, so the loop waits up to about 100 × 50 ms = 5 s.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("false", analytics.sentProperties.get("dev_build"));
        // No widget is placed in this test, so the count sent is "0".
        assertEquals("0", analytics.sentProperties.get("widget_count"));
    }

    @Test
    public void trimMemoryReleasesTheWidgetCachesOnlyAtItsLevels() {
        DigiClockWidgetApplication app = (DigiClockWidgetApplication) RuntimeEnvironment.getApplication();
        WidgetBitmapRenderer renderer = app.widgetMemoryTrimService.renderer;
        // The trim service and the widgets share one renderer instance, so emptying its cache is
        // what the widgets see.
        assertSame(renderer, ((AppComponent) app.generatedComponent()).widgetBitmapRendererProvider.get()); // the widgets' renderer
        for (int level : new int[]{5, 10, 15, 20, 40, 60, 80}) {
            // The cache is refilled before each level, so every level starts from a non-empty
            // cache.
            renderer.iconCache.put(WidgetSize.WIDGET_4x2, renderer.loadIcon(WidgetSize.WIDGET_4x2));
            app.onTrimMemory(level);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Levels 10, 15, 40, 60 and 80 are expected to empty the cache, while 5 and 20 leave
            // the icon in place.
            assertEquals("level " + level, level >= 40 || level == 10 || level == 15, renderer.iconCache.isEmpty());
        }
    }
}
