/*
 * Continuation for UriListLoadFlow.load: when resumed, invokeSuspend records the result, flags the
 * label and calls load again with null and itself. It returns whatever load returns, including a
 * suspension marker.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendResumeImpl extends ContinuationImpl {
    public Object result;
    public final UriListLoadFlow flow;
    public int label;

    public SuspendResumeImpl(UriListLoadFlow instance, Continuation completion) {
        super(completion);
        this.flow = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.flow.load(null, this);
    }
}
