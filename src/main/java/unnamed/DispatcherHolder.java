package unnamed;

/**
 * Holder of the default (CPU-bound) dispatcher instance.
 */
public final class DispatcherHolder {
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
}
