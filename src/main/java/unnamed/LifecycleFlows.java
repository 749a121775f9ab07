package unnamed;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.flow.Flow;

/**
 * Lifecycle-aware flow: the source is collected only while the lifecycle is at least STARTED.
 */
public final class LifecycleFlows {

    public static Flow flowWithLifecycle(Flow flow, Lifecycle lifecycle) {
        return FlowExtKt.flowWithLifecycle(flow, lifecycle, Lifecycle.State.STARTED);
    }
}
