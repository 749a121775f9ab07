/*
 * A coroutine continuation tied to a ContinuationDispatcher. When resumed, it stores the result,
 * sets label's sign bit and calls the owner's invoke with a null first argument and itself,
 * continuing that suspended call.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationDispatcher owner;

    public SuspendingContinuation(ContinuationDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke((Object) null, this);
    }
}
