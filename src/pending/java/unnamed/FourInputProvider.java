/*
 * Builds a fresh ServiceComponent on every get(), combining two already-held instances with the
 * output of two providers.
 */
package unnamed;

public final class FourInputProvider implements DependencyProvider {
    public final InstanceHolder first;
    public final DependencyProvider firstProvider;
    public final InstanceHolder second;
    public final DependencyProvider secondProvider;

    public FourInputProvider(InstanceHolder first, DependencyProvider firstProvider, InstanceHolder second, DependencyProvider secondProvider) {
        this.first = first;
        this.firstProvider = firstProvider;
        this.second = second;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // The held instances are read at call time, and both providers are queried again on each
        // call. A value of the wrong type fails its cast with ClassCastException.
        return new ServiceComponent((ServiceContext) this.first.instance, (ServiceRepository) this.firstProvider.get(), (ServiceDispatcher) this.second.instance, (ServicePreferences) this.secondProvider.get());
    }
}
