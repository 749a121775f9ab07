package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow of the latest values of one to five flows, handed to transform as an array (kind 11: the four read-aloud tap
 * areas).
 */
public final class Combiner implements Flow {
    public final Flow[] flows;
    public final Function2 transform;
    public final byte kind;

    public Combiner(Flow[] flows, Function2 transform, byte kind) {
        this.flows = flows;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow[] f = this.flows;
        Function2 t = this.transform;
        Flow combined;
        switch (f.length) {
            case 1:
                combined = FlowKt.map(f[0], (a, c) -> t.invoke(new Object[]{a}, c));
                break;
            case 2:
                combined = FlowKt.combine(f[0], f[1], (a, b, c) -> t.invoke(new Object[]{a, b}, c));
                break;
            case 3:
                combined = FlowKt.combine(f[0], f[1], f[2], (a, b, d, c) -> t.invoke(new Object[]{a, b, d}, c));
                break;
            case 4:
                combined = FlowKt.combine(f[0], f[1], f[2], f[3], (a, b, d, e, c) -> t.invoke(new Object[]{a, b, d, e}, c));
                break;
            default:
                combined = FlowKt.combine(f[0], f[1], f[2], f[3], f[4], (a, b, d, e, g, c) -> t.invoke(new Object[]{a, b, d, e, g}, c));
                break;
        }
        return combined.collect(collector, continuation);
    }
}
