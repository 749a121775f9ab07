/*
 * A continuation for coroutineHelper.process: each resume stores the result, marks label and calls
 * process again with this same object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public final CoroutineHelper coroutineHelper;

    public int label;
    public ContinuationHolder continuation;
    public Object result;


    public SuspendContinuation4(CoroutineHelper coroutineHelper, ContinuationImpl completion) {
        super(completion);
        this.coroutineHelper = coroutineHelper;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower bits, so label 2 becomes 0x80000002.
        this.label = label | Integer.MIN_VALUE;
        return coroutineHelper.process(this);
    }
}
