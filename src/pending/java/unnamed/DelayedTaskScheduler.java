/*
 * StartupTask that schedules one DelayedWork run ten minutes after start(). It uses the
 * SchedulerService from the injected provider, wraps the work in future types, and attaches a
 * completion listener. A static flag, guarded by the class lock, makes every instance share a
 * single schedule.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements StartupTask {
    public final com.google.firebase.inject.Provider schedulerProvider;
    /**
     * Shared by all instances and only read or written inside the class-level lock. This class
     * never sets it back to false.
     */
    public static boolean scheduled;

    public DelayedTaskScheduler(com.google.firebase.inject.Provider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final void start() {
        // The lock is the Class object because the flag is static. Locking on this instance would
        // let two instances both see false and schedule twice.
        synchronized (DelayedTaskScheduler.class) {
            if (!DelayedTaskScheduler.scheduled) {
                DelayedWork runnable = new DelayedWork(this);
                TimeUnit unit = TimeUnit.MINUTES;
                // The provider is queried only when nothing is scheduled yet, so later start()
                // calls never touch it.
                SchedulerService service = (SchedulerService) this.schedulerProvider.get();
                DelayedStartRunnable callable = new DelayedStartRunnable(this, runnable, service);
                // Throws NullPointerException here if the provider returned null, before any task
                // is built.
                service.getClass();
                // Executors.callable turns the runnable into a Callable that returns null, which
                // WrappedFutureTask wraps.
                WrappedFutureTask task = new WrappedFutureTask(Executors.callable(callable, null));
                // Runs the task once, ten minutes from now, on the service's scheduledExecutor. It
                // does not repeat.
                ScheduledFuture schedule = service.scheduledExecutor.schedule(task, 10L, unit);
                ScheduledTaskFuture abstractFuture = new ScheduledTaskFuture(task, schedule);
                Executor executor = InlineExecutor.INSTANCE;
                // InlineExecutor.INSTANCE is given as the listener's executor.
                abstractFuture.addListener(new FutureListener(abstractFuture, (byte) 7), executor);
                // Set only after scheduling succeeds. If any earlier step throws, the flag stays
                // false and a later start() tries again.
                DelayedTaskScheduler.scheduled = true;
            }
        }
    }
}
