package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow operator of the clock preview (ClockViewModel), chosen by kind. Kind 4: the ticks of the
 * source while the preview is visible. Kind 5: null first (the preview shows its progress until
 * the first snapshot), then every value of the source.
 */
public final class SuspendFunction implements Flow {
    public final Flow source;
    public final ClockViewModel owner;
    public final byte kind;

    public SuspendFunction(Flow source, ClockViewModel owner, byte kind) {
        this.source = source;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        final ClockViewModel owner = this.owner;
        Flow flow;
        if (this.kind == 4) {
            flow = FlowKt.filter(this.source, (Function2) (tick, completion) -> owner.visibleFlag.getValue());
        } else {
            flow = FlowKt.onStart(this.source, (Function2) (downstream, completion) -> ((FlowCollector) downstream).emit(null, (Continuation) completion));
        }
        return flow.collect(collector, continuation);
    }
}
