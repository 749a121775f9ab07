/*
 * Supplies the read-aloud service with its dependencies from a lazily created service component.
 * generatedComponent builds the component manager under double-checked locking. onCreate then
 * fills the subclass's repository, helper and analytics fields from the singleton component once,
 * before Service.onCreate runs, so the subclass can use them right after its own call to
 * super.onCreate.
 */
package sk.quarofen.digiclock.readaloud.system;

import android.app.Service;

import androidx.annotation.CallSuper;

import unnamed.AnalyticsLogger;
import unnamed.AppComponent;
import unnamed.ServiceComponentImpl;
import unnamed.DataSnapshotRepository;
import unnamed.ReadAloudHelper;
import unnamed.ReadAloudServiceComponent;
import unnamed.ServiceComponentManager;

public abstract class Hilt_ReadAloudService extends Service implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that unlocked readers in generatedComponent see a fully built manager.
     */
    public volatile ServiceComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injects the service's dependencies once, before the service is created.
        if (!injected) {
            injected = true;
            ReadAloudServiceComponent component = (ReadAloudServiceComponent) generatedComponent();
            // This cast requires the concrete class to be ReadAloudService; any other subclass
            // fails with ClassCastException.
            ReadAloudService service = (ReadAloudService) this;
            AppComponent singletonComponent = ((ServiceComponentImpl) component).singletonComponent;
            service.dataSnapshotRepository = (DataSnapshotRepository) singletonComponent.dataSnapshotRepositoryProvider.get();
            service.readAloudHelper = (ReadAloudHelper) singletonComponent.readAloudHelperProvider.get();
            service.analytics = (AnalyticsLogger) singletonComponent.analyticsLoggerProvider.get();
        }
        super.onCreate();
    }
}
