/*
 * Acts as an injection provider that assembles a PerfComponent from seven dependency providers.
 * get() casts each provider's result to the type PerfComponent expects and passes all seven to its
 * constructor.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * Builds a new PerfComponent on every get(), pulling each dependency from its provider at call
 * time, not at construction.
 */
public final class PerfComponentProvider implements javax.inject.Provider {
	public final javax.inject.Provider featureFlagsProvider;
	public final javax.inject.Provider startupProvider;
	public final javax.inject.Provider traceProvider;
	public final javax.inject.Provider networkProvider;
	/**
	 * The last three dependencies are typed as FixedInstanceProvider, so the constructor rejects
	 * other Provider implementations for them at compile time.
	 */
	public final FixedInstanceProvider remoteConfigManagerProvider;
	public final FixedInstanceProvider clockProvider;
	public final FixedInstanceProvider sessionManagerProvider;

	/**
	 * References are stored without null checks, so a null provider surfaces only as a
	 * NullPointerException on the first get().
	 */
	public PerfComponentProvider(javax.inject.Provider featureFlags, javax.inject.Provider startup, javax.inject.Provider trace, javax.inject.Provider network, FixedInstanceProvider remoteConfigManager, FixedInstanceProvider clock, FixedInstanceProvider sessionManager) {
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
		// A provider returning the wrong type throws ClassCastException here, after the earlier
		// providers have already run.
		RemoteConfigManager remoteConfigManager = (RemoteConfigManager) remoteConfigManagerProvider.get();
		ClockSource clock = (ClockSource) clockProvider.get();
		SessionManager sessionManager = (SessionManager) sessionManagerProvider.get();
		// startup and network share the type ComponentSupplier, so swapping them would still
		// compile.
		return new PerfComponent(featureFlags, startup, trace, network, remoteConfigManager, clock, sessionManager);
	}
}
