/*
 * Cold flow: each collect builds a fresh combine of the two flows and forwards its values to the
 * collector, so nothing runs before collection and each collector gets its own subscription.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Combines the latest values of two flows with a suspend transform (first, second) -> result.
 */
public final class CombinedFlow implements Flow {
    public final Flow first;
    public final Flow second;
    public final Function3 transform;

    public CombinedFlow(Flow first, Flow second, Function3 transform) {
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // combine emits only once both flows have emitted, then again on every new value from
        // either flow.
        return FlowKt.combine(this.first, this.second, this.transform).collect(collector, continuation);
    }
}
