package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/** Array factory of a combine: a fresh array with one slot per combined flow. */
public final class FlowSelector implements Function0<Object[]> {
    public final Flow<?>[] flows;
    public final byte kind;

    public FlowSelector(Flow<?>[] flows, int kind) {
        this.flows = flows;
        this.kind = (byte) kind;
    }

    @Override
    public Object[] invoke() {
        return new Object[flows.length];
    }
}
