package sk.quarofen.DigiClockWidgetPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AnalyticsService;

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
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("false", analytics.sentProperties.get("dev_build"));
        assertEquals("0", analytics.sentProperties.get("widget_count"));
    }
}
