package unnamed;

public final class DefaultDispatcher extends ParallelDispatcherBase {
    public Scheduler scheduler;
    public static final DefaultDispatcher INSTANCE;

    @Override
    public final CoroutineDispatcherBase limitedParallelism(int parallelism) {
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
    public final void dispatch(CoroutineContextBase context, Runnable block) {
        Scheduler scheduler = this.scheduler;
        Scheduler.enqueue(scheduler, block, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContextBase context, Runnable block) {
        Scheduler scheduler = this.scheduler;
        Scheduler.enqueue(scheduler, block, 2);
    }

    static {
        int corePoolSize = SchedulerDefaults.CORE_POOL_SIZE;
        int maxPoolSize = SchedulerDefaults.MAX_POOL_SIZE;
        long keepAlive = SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS;
        String name = SchedulerDefaults.SCHEDULER_NAME;
        DefaultDispatcher d = new DefaultDispatcher();
        Scheduler scheduler = new Scheduler(corePoolSize, maxPoolSize, keepAlive, name);
        d.scheduler = scheduler;
        INSTANCE = d;
    }
}
