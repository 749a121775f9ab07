package unnamed;
import kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

public final class DefaultDispatcher extends SchedulerCoroutineDispatcher {
    public CoroutineScheduler scheduler;
    public static final DefaultDispatcher INSTANCE;

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        JsonParser.requireParallelism(parallelism);
        if (parallelism >= SchedulerDefaults.CORE_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(parallelism);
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
        CoroutineScheduler.enqueue(scheduler, block, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        CoroutineScheduler scheduler = this.scheduler;
        CoroutineScheduler.enqueue(scheduler, block, 2);
    }

    static {
        int corePoolSize = SchedulerDefaults.CORE_POOL_SIZE;
        int maxPoolSize = SchedulerDefaults.MAX_POOL_SIZE;
        long keepAlive = SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS;
        String name = SchedulerDefaults.SCHEDULER_NAME;
        DefaultDispatcher d = new DefaultDispatcher();
        CoroutineScheduler scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, keepAlive, name);
        d.scheduler = scheduler;
        INSTANCE = d;
    }
}
