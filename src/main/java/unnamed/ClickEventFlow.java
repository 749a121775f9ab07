package unnamed;

import android.os.SystemClock;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow operator on a source flow, chosen by kind. Kind 0: map with the suspend function operand.
 * Kind 1: throttle-first, a value passes only when operand (a Long, in ms) has elapsed since the
 * last value that passed (used for click streams). Kind 2: onEach, the suspend action operand runs
 * for every value before it is passed on.
 */
public final class ClickEventFlow implements Flow {
    public final Object source;
    public final Object operand;
    public final byte kind;

    /**
     * Kind 0: maps every value of the source with transform.
     */
    public ClickEventFlow(Object source, Object transform) {
        this(source, transform, (byte) 0);
    }

    public ClickEventFlow(Object source, Object operand, byte kind) {
        this.source = source;
        this.operand = operand;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow;
        switch (this.kind) {
            case 0:
                flow = FlowKt.map((Flow) this.source, (Function2) this.operand);
                break;
            case 1: {
                final long window = ((Number) this.operand).longValue();
                // Per collection: the time of the last value that passed, or none yet.
                final long[] lastPassed = {-1L};
                flow = FlowKt.filter((Flow) this.source, new Function2() {
                    @Override
                    public Object invoke(Object value, Object completion) {
                        long now = SystemClock.elapsedRealtime();
                        if (lastPassed[0] >= 0L && now - lastPassed[0] < window) {
                            return Boolean.FALSE;
                        }
                        lastPassed[0] = now;
                        return Boolean.TRUE;
                    }
                });
                break;
            }
            default:
                flow = FlowKt.onEach((Flow) this.source, (Function2) this.operand);
                break;
        }
        return flow.collect(collector, continuation);
    }
}
