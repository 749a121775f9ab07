/*
 * Continuation frame for host.run. invokeSuspend saves the incoming result, sets the top bit of
 * labelBits while keeping its lower bits, and calls host.run again with this frame as the
 * continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationFrame {
    public final SuspendHost host;
    public boolean resumed;
    public Object result;
    public int labelBits;
    public SuspendStepState stepState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return host.run(null, this);
    }

    public SuspendContinuation2(SuspendHost host, ContinuationFrame continuation) {
        super(continuation);
        this.host = host;
    }
}
