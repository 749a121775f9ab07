/*
 * Gives the screen-saver dream service a Hilt service component that is built lazily, then fills
 * the concrete ScreenSaverService's analytics, update-service and render-scheduler fields from it
 * in onCreate, before DreamService's own onCreate runs. The component manager is created once
 * under a lock and reused afterwards, so every generatedComponent call reads the same component.
 */
package sk.quarofen.digiclock.screensaver.system;

import android.service.dreams.DreamService;

import unnamed.AnalyticsLogger;
import unnamed.AppComponent;
import unnamed.ScreenSaverServiceComponent;
import unnamed.ScreenSaverUpdateService;
import unnamed.ServiceComponentImpl;
import unnamed.ServiceComponentManager;
import unnamed.WidgetRenderScheduler;

public abstract class Hilt_ScreenSaverService extends DreamService implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the unlocked first read safe, and the
        // second check inside the lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag limits injection to a single pass. The casts assume this object is a
        // ScreenSaverService and the component is a ServiceComponentImpl.
        if (!this.injected) {
            this.injected = true;
            // Field injection from the generated service component
            ScreenSaverServiceComponent component = (ScreenSaverServiceComponent) generatedComponent();
            ScreenSaverService service = (ScreenSaverService) this;
            ServiceComponentImpl serviceComponent = (ServiceComponentImpl) component;
            AppComponent applicationComponent = serviceComponent.singletonComponent;
            service.analytics = (AnalyticsLogger) applicationComponent.analyticsLoggerProvider.get();
            service.screenSaverUpdateService = (ScreenSaverUpdateService) serviceComponent.screenSaverUpdateServiceProvider.get();
            service.renderScheduler = (WidgetRenderScheduler) applicationComponent.widgetRenderSchedulerProvider.get();
        }
        // Injection runs first, so the three fields are set by the time onAttachedToWindow reads
        // them.
        super.onCreate();
    }
}
