/*
 * Provides one process-wide coroutine dispatcher backed by a CoroutineScheduler. The static
 * initializer builds that scheduler from the TasksKt pool constants and attaches it to INSTANCE.
 * Both dispatch paths hand blocks to it marked non-blocking and differ only in the final flag.
 * Closing is refused.
 */
package unnamed;
import kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

public final class DefaultDispatcher extends SchedulerCoroutineDispatcher {
    public CoroutineScheduler scheduler;
    public static final DefaultDispatcher INSTANCE;

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(parallelism);
        // At or above the core pool size no limited view is built; the dispatcher itself is
        // returned, wrapped with the name when one is given.
        if (parallelism >= TasksKt.CORE_POOL_SIZE) {
            return kotlinx.coroutines.internal.LimitedDispatcherKt.namedOrThis(this, name);
        }
        return super.limitedParallelism(parallelism, name);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        CoroutineScheduler scheduler = this.scheduler;
        scheduler.dispatch(block, TasksKt.NonBlockingContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        CoroutineScheduler scheduler = this.scheduler;
        // Passing true as the scheduler's tail-dispatch flag is the only difference from dispatch.
        scheduler.dispatch(block, TasksKt.NonBlockingContext, true);
    }

    static {
        int corePoolSize = TasksKt.CORE_POOL_SIZE;
        int maxPoolSize = TasksKt.MAX_POOL_SIZE;
        long keepAlive = TasksKt.IDLE_WORKER_KEEP_ALIVE_NS;
        String name = TasksKt.DEFAULT_SCHEDULER_NAME;
        DefaultDispatcher d = new DefaultDispatcher();
        // The scheduler is assigned to the dispatcher's field before INSTANCE is published, so
        // dispatch through INSTANCE never reads a null scheduler.
        CoroutineScheduler scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, keepAlive, name);
        d.scheduler = scheduler;
        INSTANCE = d;
    }
}
