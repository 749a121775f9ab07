/*
 * Creates and publishes an activity result launcher for a fragment when executed. execute builds a
 * request key unique to the fragment and finds the result registry through the host of the
 * fragment held by holder. It then registers the launcher there with the stored registry and
 * options objects, and places it in resultRef for the caller to read.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentRequestTask extends BaseTask {
    public final androidx.fragment.app.Fragment fragment;
    public final ContextHolder holder;
    public final AtomicReference resultRef;
    public final CoroutineFlowKt registry;
    public final RequestOptions options;

    public FragmentRequestTask(androidx.fragment.app.Fragment fragment, ContextHolder contextHolder, AtomicReference atomicReference, CoroutineFlowKt coroutineFlowKt, RequestOptions requestOptions) {
        this.fragment = fragment;
        this.holder = contextHolder;
        this.resultRef = atomicReference;
        this.registry = coroutineFlowKt;
        this.options = requestOptions;
    }

    @Override
    public final void execute() {
        final androidx.fragment.app.Fragment fragment = this.fragment;
        // getAndIncrement gives each request a fresh code, so a fragment whose who is abc produces
        // fragment_abc_rq#0, then fragment_abc_rq#1.
        String requestKey = "fragment_" + fragment.who + "_rq#" + fragment.nextRequestCode.getAndIncrement();
        androidx.fragment.app.Fragment fragment2 = (androidx.fragment.app.Fragment) this.holder.context;
        HostFragment host = fragment2.mHost;
        // Uses the host's owner when attached, otherwise the fragment's required host
        FragmentResultRequestRegistry registry = (host != null ? host.hostRegistry : fragment2.requireHost()).registry;

        androidx.activity.result.ActivityResultLauncher activityResultLauncher = registry.createLauncher(requestKey, fragment, this.registry, this.options);
        this.resultRef.set(activityResultLauncher);
    }
}
