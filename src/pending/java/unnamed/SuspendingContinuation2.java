/*
 * Resumable frame for a suspending call on a CoroutineOwner. The saved fields hold values across
 * suspension, and invokeSuspend stores the incoming result and hands control back to
 * CoroutineOwner.resume.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public CoroutineOwner savedOwner;
    public FlowCollector savedSpec;
    public CoroutineIterator savedPending;
    public Session savedSession;

    public Object result;
    public int state;
    public final CoroutineOwner owner;

    public SuspendingContinuation2(CoroutineOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        // The owner's resume call drives the work, and its result is what this frame reports.
        return CoroutineOwner.resume(this.owner, null, this);
    }
}
