/*
 * Lets a ThreadPoolExecutor be used in try-with-resources: close() shuts the pool down and blocks
 * until every task has finished.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AutoCloseableExecutor extends ThreadPoolExecutor implements AutoCloseable {
    @Override
    public void close() {
        if ((Object) this != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        // Waits in one-day slices and loops until termination is seen, so a long
                        // run of tasks cannot make close() return early.
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            // The first interrupt escalates to shutdownNow once; later interrupts
                            // only repeat the wait, and close() still does not return before
                            // termination.
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // restore the interrupt that was swallowed while waiting
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public AutoCloseableExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue queue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, queue);
    }
}
