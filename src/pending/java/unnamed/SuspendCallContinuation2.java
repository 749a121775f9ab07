/*
 * Keeps the suspended state of SuspendCallTarget.call in fields; on resume it stores the result,
 * sets the sign bit of label and calls call(null, this) again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final SuspendCallTarget this$0;

    public SuspendCallContinuation2(SuspendCallTarget target, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.call(null, this);
    }
}
