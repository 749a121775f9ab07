package unnamed;

/**
 * Holder of the default (CPU-bound) dispatcher.
 */
public final class Dispatchers {
    public static final DefaultDispatcher Default = DefaultDispatcher.INSTANCE;
}
