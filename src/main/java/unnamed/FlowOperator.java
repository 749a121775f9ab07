package unnamed;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow operator chosen by kind. Kind 0: the source flow without repeated equal values. Kind 1: the
 * source flow preceded by an empty property map, so a combine does not wait for its first change.
 * Kind 6: the single value given as source.
 */
public final class FlowOperator implements Flow {
    public final Object source;
    public final byte kind;

    public FlowOperator(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow;
        switch (this.kind) {
            case 0:
                flow = FlowKt.distinctUntilChanged((Flow) this.source);
                break;
            case 1:
                flow = FlowKt.onStart((Flow) this.source, new Function2() {
                    @Override
                    public Object invoke(Object downstream, Object completion) {
                        return ((FlowCollector) downstream).emit(Collections.emptyMap(), (Continuation) completion);
                    }
                });
                break;
            default:
                flow = FlowKt.flowOf(this.source);
                break;
        }
        return flow.collect(collector, continuation);
    }
}
