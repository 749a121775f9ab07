/*
 * Combines the latest values of an array of flows and passes them to one suspend transform.
 * LatestValues emits a new array of every flow's most recent value once each has emitted, and
 * again whenever any of them emits. collect maps each array through a combiner that spreads its
 * elements into the transform as separate arguments. The transform's arity must therefore fit the
 * number of flows, from one to nine.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.CombineKt;

/**
 * Combines the latest values of an array of flows with a suspend transform taking one argument
 * per flow (in array order). kind tells the call sites apart; all kinds combine the same way.
 */
public final class ArrayFlowCombiner implements Flow {
    public final Flow[] flows;
    /**
     * Held as Object because its function type depends on the flow count: N flows need
     * FunctionN+1, the extra argument being the continuation.
     */
    public final Object transform;
    public final byte kind;

    public ArrayFlowCombiner(Flow[] flows, Object transform, byte kind) {
        this.flows = flows;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Copied into a final local so the anonymous combiner can capture it.
        final Object transform = this.transform;
        Function2 combiner = new Function2() {
            @Override
            public Object invoke(Object latest, Object completion) {
                Object[] v = (Object[]) latest;
                Continuation c = (Continuation) completion;
                // The transform's result (or its suspension) is passed straight on.
                switch (v.length) {
                    case 1:
                        // One flow: a Function2 receives the single value and the continuation.
                        return ((Function2) transform).invoke(v[0], c);
                    case 2:
                        return ((Function3) transform).invoke(v[0], v[1], c);
                    case 3:
                        return ((Function4) transform).invoke(v[0], v[1], v[2], c);
                    case 4:
                        return ((Function5) transform).invoke(v[0], v[1], v[2], v[3], c);
                    case 5:
                        return ((Function6) transform).invoke(v[0], v[1], v[2], v[3], v[4], c);
                    case 6:
                        return ((Function7) transform).invoke(v[0], v[1], v[2], v[3], v[4], v[5], c);
                    case 7:
                        return ((Function8) transform).invoke(v[0], v[1], v[2], v[3], v[4], v[5], v[6], c);
                    case 8:
                        return ((Function9) transform).invoke(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], c);
                    case 9:
                        // Nine flows fill a Function10, the widest case handled.
                        return ((Function10) transform).invoke(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], c);
                    default:
                        // Ten or more flows end here, with the count in the message.
                        throw new IllegalArgumentException("Unsupported number of combined flows: " + v.length);
                }
            }
        };
        // Each latest-values array is mapped through the combiner, and the transform's results go
        // to collector.
        return FlowKt.map(new LatestValues(this.flows), combiner).collect(collector, continuation);
    }

    /**
     * Flow of the latest values of all flows as a fresh array, once each flow has emitted.
     */
    static final class LatestValues implements Flow {
        final Flow[] flows;

        LatestValues(Flow[] flows) {
            this.flows = flows;
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            // Captured so that every emission gets an array with exactly one slot per flow.
            final int size = this.flows.length;
            return CombineKt.combineInternal(collector, this.flows, new Function0() {
                @Override
                public Object invoke() {
                    // A new array for each emission, which combineInternal fills with the latest
                    // value of every flow.
                    return new Object[size];
                }
            }, new Function3() {
                @Override
                public Object invoke(Object downstream, Object latest, Object completion) {
                    // Forwards the filled array downstream unchanged.
                    return ((FlowCollector) downstream).emit(latest, (Continuation) completion);
                }
            }, continuation);
        }
    }
}
