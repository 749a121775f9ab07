package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Coroutine scope that lives as long as the application: a failing child does not cancel the
 * others, and work runs on the default dispatcher unless a launch asks for another.
 */
public final class ApplicationScope implements CoroutineScope {
    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
