/*
 * Continuation frame for a suspending call: when resumed, it stores the result, sets the top bit
 * of flags and calls owner.invoke again with itself.
 */
package unnamed;

public final class SuspendingCallState extends ContinuationFrame {
    public Object result;
    public int flags;
    public final SuspendingOperation owner;

    public SuspendingCallState(SuspendingOperation suspendingOperation, ContinuationHandle continuation) {
        super(continuation);
        this.owner = suspendingOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower flag bits intact.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
