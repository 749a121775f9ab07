package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The upstream flow preceded by what the start action emits (onStart): the action runs with the
 * collector before the first upstream value.
 */
public final class StartingFlow implements Flow {
    public final Flow upstream;
    public final Function2 action;

    public StartingFlow(Flow upstream, Function2 action) {
        this.upstream = upstream;
        this.action = action;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.onStart(this.upstream, this.action).collect(collector, continuation);
    }
}
