package unnamed;

/**
 * Holds a ContextSource through its base class and adds no behaviour.
 */
public final class WrappedContextHolder extends Optional {
    public WrappedContextHolder(ContextSource contextSource) {
        super(contextSource);
    }
}
