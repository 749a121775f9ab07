package unnamed;

/**
 * Per-thread nesting depth of log-metadata processing; past a limit values are visited flat.
 */
public final class EncodeDepth {
    public static final ThreadLocal CURRENT = new ThreadLocal() {
        @Override
        protected Object initialValue() {
            return new EncodeDepth();
        }
    };

    public int depth;
}
