/*
 * Continuation for SuspendingOperation: q saves the resumed value, sets the label's top bit, then
 * re-enters owner.invoke passing itself.
 */
package unnamed;

public final class BindingContinuation extends dj0 {
    public final SuspendingOperation owner;
    public int label;
    public Object result;
    public BindingContinuation(SuspendingOperation owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
