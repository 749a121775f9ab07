/*
 * Offers CANCELLED, a shared future cancelled in its own constructor through cancel(false); it is
 * null when FutureBase.generateCancellationCauses is true.
 */
package unnamed;

public final class CancelledFuture extends SettableFutureBase {
    public static final CancelledFuture CANCELLED;

    static {
        CancelledFuture instance;
        if (FutureBase.generateCancellationCauses) {
            instance = null;
        } else {
            instance = new CancelledFuture();
        }
        CANCELLED = instance;
    }

    public CancelledFuture() {
        cancel(false);
    }
}
