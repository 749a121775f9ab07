/*
 * FutureTask that reports its outcome to a listener when it finishes. A normal result is cast to
 * ResultWrapper, an InterruptedException or ExecutionException is wrapped in a new ResultWrapper,
 * and a cancelled task reports nothing.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    public TaskListener listener;

    @Override
    public final void done() {
        try {
            if (!isCancelled()) {
                try {
                    this.listener.onResult((ResultWrapper) get());
                } catch (InterruptedException | ExecutionException e) {
                    this.listener.onResult(new ResultWrapper(e));
                }
            }
        } finally {
            // Runs even if the listener throws, so the listener is dropped after one completion.
            // It must be set before the task finishes.
            this.listener = null;
        }
    }

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }
}
