package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * Builds a new PerfComponent on every get(), pulling each dependency from its provider at call
 * time, not at construction.
 */
public final class PerfComponentProvider implements Provider2 {
	public final ComponentProvider featureFlagsProvider;
	public final ComponentProvider startupProvider;
	public final ComponentProvider traceProvider;
	public final ComponentProvider networkProvider;
	public final FixedInstanceProvider remoteConfigManagerProvider;
	public final FixedInstanceProvider clockProvider;
	public final FixedInstanceProvider sessionManagerProvider;

	public PerfComponentProvider(ComponentProvider featureFlags, ComponentProvider startup, ComponentProvider trace, ComponentProvider network, FixedInstanceProvider remoteConfigManager, FixedInstanceProvider clock, FixedInstanceProvider sessionManager) {
		this.featureFlagsProvider = featureFlags;
		this.startupProvider = startup;
		this.traceProvider = trace;
		this.networkProvider = network;
		this.remoteConfigManagerProvider = remoteConfigManager;
		this.clockProvider = clock;
		this.sessionManagerProvider = sessionManager;
	}

	@Override
	public final Object get() {
		// Dependencies are fetched in constructor order; each provider's get() runs once per call.
		FeatureFlags featureFlags = (FeatureFlags) featureFlagsProvider.get();
		ComponentSupplier startup = (ComponentSupplier) startupProvider.get();
		TraceComponent trace = (TraceComponent) traceProvider.get();
		ComponentSupplier network = (ComponentSupplier) networkProvider.get();
		RemoteConfigManager remoteConfigManager = (RemoteConfigManager) remoteConfigManagerProvider.get();
		ClockSource clock = (ClockSource) clockProvider.get();
		SessionManager sessionManager = (SessionManager) sessionManagerProvider.get();
		return new PerfComponent(featureFlags, startup, trace, network, remoteConfigManager, clock, sessionManager);
	}
}
