/*
 * Runs a Runnable as a future-like task and completes the task with the failure if the runnable
 * throws.
 */
package unnamed;
import kotlin.Result;

public final class WrappedTask extends TrustedTask implements Runnable {
    public final Runnable task;
    public WrappedTask(Runnable task) {
        task.getClass();
        this.task = task;
    }
    @Override
    public String describe() {
        return "task=[" + task + "]";
    }
    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            final Result.Failure result = new Result.Failure(t);
            // The failure is stored only if no value was set yet; either way, the throwable is
            // rethrown to the caller.
            if (FutureSupport.ATOMIC.casValue(this, null, result)) {
                FutureCompletion.complete(this);
            }
            throw t;
        }
    }
}
