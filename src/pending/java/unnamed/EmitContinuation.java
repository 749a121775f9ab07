/*
 * Resumes MultiFlowCombiner.combine after a suspension. It keeps the resumed value in result and
 * flags label, then re-enters combine with this continuation so combine can restore its state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiFlowCombiner outer;

    public EmitContinuation(MultiFlowCombiner combiner, Continuation continuation) {
        super(continuation);
        this.outer = combiner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so combine reads its saved label
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.outer.combine(null, this);
    }
}
