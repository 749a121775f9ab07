/*
 * Pairs a Throwable with a handled flag stored as a volatile int, 1 for true and 0 for false. The
 * field's offset is looked up once so the flag can be changed atomically through Unsafe.
 */
package unnamed;

public class HandledFailure {
    // Memory offset of the handled flag, used for atomic updates
    public static final long HANDLED_OFFSET;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        try {
            HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(HandledFailure.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            // Any reflection failure is rethrown as is, which makes class initialization fail.
            throw sneakyThrow(thrown);
        }
    }

    public HandledFailure(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    /**
     * Rethrows any Throwable without declaring it; the return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
