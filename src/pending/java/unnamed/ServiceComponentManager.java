package unnamed;

import android.app.Application;
import android.app.Service;

public final class ServiceComponentManager implements ComponentManager {
    public ApplicationComponent component;
    public final Service service;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object getComponent() {
        ApplicationComponent localComp = this.component;
        // Built on the first call and cached, so later calls return the same component.
        if (localComp == null) {
            Object[] args = new Object[1];
            Application application = service.getApplication();
            boolean isHiltApplication = application instanceof ComponentManager;
            args[0] = application.getClass();
            // Fails unless the application is a ComponentManager; its class name fills the %s in
            // the message.
            HiltContexts.checkArgument(isHiltApplication, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", args);
            AppComponent singletonComponent = ((AppComponent) (ComponentEntryPoint) CoroutineFlowKt.get(application, ComponentEntryPoint.class)).singletonComponent;
            localComp = new ApplicationComponent(singletonComponent);
            this.component = localComp;
        }
        return localComp;
    }
}
