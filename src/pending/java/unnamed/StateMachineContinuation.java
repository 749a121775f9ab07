/*
 * A continuation that stores each resume's result, flags its label, and hands itself back to the
 * owning MenuUpdater's invoke.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MenuUpdater owner;

    public StateMachineContinuation(MenuUpdater owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument, so the owner works from this continuation's result
        // and label.
        return owner.invoke(null, this);
    }
}
