/*
 * Suspension state for SuspendFunction: on resume it stores the result, flags labelState and calls
 * the owner's invoke again with itself to continue.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public final SuspendFunction owner;
    public Object value;
    public int labelState;

    public RetryContinuation(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit marks a resumption, e.g. label 1 becomes 0x80000001.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
