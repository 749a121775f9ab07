package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/** Start action of a flow: emits one Unit before the upstream values, so combined flows start at once. */
public final class StartBlock implements Function2<Object, Continuation, Object> {
    public final int arity;
    public final Continuation continuation;
    public final byte kind;

    public StartBlock(int arity, Continuation continuation, byte kind) {
        this.arity = arity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Continuation continuation) {
        return ((FlowCollector) collector).emit(Unit.INSTANCE, continuation);
    }
}
