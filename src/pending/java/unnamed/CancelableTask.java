package unnamed;

/**
 * Reports cancellation by checking whether the stored value is a CancelledMarker.
 */
public abstract class CancelableTask extends FutureBase implements FutureLike {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancelledMarker;
    }
}
