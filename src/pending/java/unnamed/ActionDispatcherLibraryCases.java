package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.Result.Failure;
import kotlin.Unit;

import java.io.File;
import java.util.concurrent.CancellationException;

/** Library-internal cases of ActionDispatcher (renamed library copies that the app never posts); left out of the build. */
final class ActionDispatcherLibraryCases
        implements kotlin.jvm.functions.Function1 {

    public final byte kind;
    public final Object receiver;

    /**
     * This constructor always selects kind 24, which closes the events channel.
     */
    public ActionDispatcherLibraryCases(SendChannel eventsChannel, TouchSlop touchSlop) {
        this.kind = 24;
        this.receiver = eventsChannel;
    }

    public ActionDispatcherLibraryCases(Object obj, byte b) {
        this.kind = b;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.kind) {
                case 12: {
                    ResourceHolder holder = (ResourceHolder) this.receiver;
                    Throwable th = (Throwable) arg;
                    // A null throwable means normal completion, so the state is left as is.
                    if (th != null) {
                        holder.state.update(new Failure(th));
                    }
                    // Closes only if the lazy value was already created, so closing never builds
                    // the resource just to close it.
                    if (holder.lazyResource.value != LazySentinel.UNINITIALIZED) {
                        ((SuspendHost) holder.lazyResource.getValue()).close();
                    }
                    return Unit.INSTANCE;
                }
                case 23:
                    return new FileHandle(StorageUtils.wrap((StorageContext) this.receiver), (File) arg);
                case 28: {
                    RecompositionRunner runner = (RecompositionRunner) this.receiver;
                    Throwable cause = (Throwable) arg;
                    // The cancellation carries the job's completion cause, so the original failure
                    // stays visible to whoever handles it.
                    CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                    cancellation.initCause(cause);
                    // Every state change happens under stateLock. With a running job, shutdown
                    // finishes in its completion callback; without one, the runner is marked shut
                    // down directly.
                    synchronized (runner.stateLock) {
                        Job job = runner.runnerJob;
                        if (job != null) {
                            runner.state.setValue(RunnerState.ShuttingDown);
                            job.cancel(cancellation);
                            // Drops the pending continuation so it is not resumed after
                            // cancellation.
                            runner.workContinuation = null;
                            job.invokeOnCompletion(new CompletionCallback(runner, cause, (byte) 8));
                        } else {
                            runner.closeCause = cancellation;
                            runner.state.setValue(RunnerState.ShutDown);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Covers kind 29 and above as well as negative kinds.
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as IOException from the stream writes, propagate unchanged
            // rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable passes through. The method never returns
        // normally.
        throw (T) thrown;
    }
}
