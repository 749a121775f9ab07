/*
 * Lazily builds and caches the Hilt component for one Service. The first call checks that the
 * service's Application is a GeneratedComponentManager, gets the singleton component through an
 * entry point, and wraps it in a new ServiceComponentImpl. Later calls return the cached
 * component.
 */
package unnamed;

import android.app.Application;
import android.app.Service;

public final class ServiceComponentManager implements dagger.hilt.internal.GeneratedComponentManager {
    public ServiceComponentImpl component;
    public final Service service;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object generatedComponent() {
        ServiceComponentImpl localComp = this.component;
        if (localComp == null) {
            Object[] args = new Object[1];
            Application application = service.getApplication();
            boolean isHiltApplication = application instanceof dagger.hilt.internal.GeneratedComponentManager;
            args[0] = application.getClass();
            // On failure, %s in the message is filled with the Application's class from args.
            dagger.hilt.internal.Preconditions.checkArgument(isHiltApplication, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", args);
            AppComponent singletonComponent = ((AppComponent) (ComponentEntryPoint) CoroutineFlowKt.get(application, ComponentEntryPoint.class)).singletonComponent;
            localComp = new ServiceComponentImpl(singletonComponent);
            this.component = localComp;
        }
        return localComp;
    }
}
