/*
 * Delays a stored task on the executor held by a ScheduledExecutorWrapper. At each schedule call,
 * the task, the wrapper and the given completer are wrapped in a runner object, which is passed to
 * the executor with the stored delay and time unit. The type byte decides how the task is treated.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements FutureScheduler {

    public final byte type;

    public final ScheduledExecutorWrapper scheduler;

    public final Object task;

    public final long delay;

    public final TimeUnit timeUnit;

    public ScheduledTaskFactory(ScheduledExecutorWrapper scheduler, Object task, long delay, TimeUnit timeUnit, byte type) {
        this.type = type;
        this.scheduler = scheduler;
        this.task = task;
        this.delay = delay;
        this.timeUnit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(TaskCompleter job) {
        // Type 0 treats the task as a Runnable wrapped by BlockingYieldingExecutor; every other
        // type casts it to Callable for Q10PrivateLeafState. A mismatch throws ClassCastException
        // only when schedule runs.
        switch (this.type) {
            case 0:
                return this.scheduler.executor.schedule(new BlockingYieldingExecutor(this.scheduler, (Runnable) this.task, job, (byte) 1), this.delay, this.timeUnit);
            default:
                return this.scheduler.executor.schedule(new Q10PrivateLeafState(this.scheduler, (Callable) this.task, job, (byte) 2), this.delay, this.timeUnit);
        }
    }
}
