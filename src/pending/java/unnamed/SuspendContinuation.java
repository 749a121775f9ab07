/*
 * Resumption frame: invokeSuspend records the result, sets the sign bit of label while keeping its
 * other bits, and calls the delegate again with this frame, which now carries that result.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationFrame
{
    public Object result;
    public int label;
    public final SuspendTarget delegate;

    public SuspendContinuation(final SuspendTarget delegate, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.call(null, this);
    }
}
