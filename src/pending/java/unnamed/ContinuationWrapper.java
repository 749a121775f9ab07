/*
 * A coroutine continuation that, when resumed, stores the result, sets the sign bit of label and
 * re-enters LazyFactory.resume with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
    public kotlin.jvm.functions.Function0 collector;
    public Object result;
    public int label;

    public ContinuationWrapper(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return LazyFactory.resume(null, null, this);
    }
}
