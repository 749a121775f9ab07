/*
 * Creates a new WidgetEngine on every get call, taking an Executor, a Dispatcher, a
 * BindingProperty and two Dependency values from the injected providers. The constructor takes its
 * parameters in a different order from the fields. get always passes them as executor, dispatcher,
 * binding property, background renderer and widget data.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WidgetEngineProvider implements InstanceProvider {
    public final InstanceProvider dispatcherProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider backgroundRendererProvider;
    public final kotlin.jvm.functions.Function0 bindingPropertyProvider;
    public final InstanceProvider widgetDataProvider;

    public WidgetEngineProvider(InstanceProvider executorProvider, InstanceProvider dispatcherProvider, kotlin.jvm.functions.Function0 bindingPropertyProvider, InstanceProvider backgroundRendererProvider, InstanceProvider widgetDataProvider) {
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.bindingPropertyProvider = bindingPropertyProvider;
        this.backgroundRendererProvider = backgroundRendererProvider;
        this.widgetDataProvider = widgetDataProvider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the type the engine expects, so a provider yielding
        // another type fails here with a ClassCastException.
        return new WidgetEngine((Executor) this.executorProvider.get(), (Dispatcher) this.dispatcherProvider.get(), (BindingProperty) this.bindingPropertyProvider.invoke(), (Dependency) this.backgroundRendererProvider.get(), (Dependency) this.widgetDataProvider.get());
    }
}
