/*
 * Shared enabled and disabled flag instances, both without an exception. When
 * RuntimeFlags.lightweight is set at class load, both stay null, so callers must handle null; the
 * fields are not final and can be reassigned.
 */
package unnamed;

public final class ThrowableFlag {
    public static ThrowableFlag DISABLED_INSTANCE;
    public static ThrowableFlag ENABLED_INSTANCE;

    public final boolean enabled;
    public final RuntimeException exception;


    static {
        if (RuntimeFlags.lightweight) {
            DISABLED_INSTANCE = null;
            ENABLED_INSTANCE = null;
        } else {
            DISABLED_INSTANCE = new ThrowableFlag(false, null);
            ENABLED_INSTANCE = new ThrowableFlag(true, null);
        }
    }

    public ThrowableFlag(boolean enabled, RuntimeException exception) {
        this.enabled = enabled;
        this.exception = exception;
    }



}
