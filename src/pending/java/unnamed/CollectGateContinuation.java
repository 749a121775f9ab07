/*
 * Keeps the suspended locals of CollectGate.collect in fields; on resume it stores the result,
 * sets the sign bit of state and calls collect(false, this) again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectGateContinuation extends ContinuationImpl {
    public boolean Z$0;
    public IntValueBase L$1;
    public Object result;
    public int state;
    public final CollectGate this$0;

    public CollectGateContinuation(CollectGate collectGate, Continuation continuation) {
        super(continuation);
        this.this$0 = collectGate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.collect(false, this);
    }
}
