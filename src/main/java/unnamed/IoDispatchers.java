package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holder of the shared IO dispatcher.
 */
public final class IoDispatchers {
    public static final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
}
