/*
 * Continuation state for a suspended Collector.emit call; on resume it saves the result in its
 * field and calls emit again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation2 extends ContinuationImpl {
    public final Collector owner;
    public int label;
    public Object result;

    public SuspendResumeContinuation2(Collector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower label bits; for example, label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
