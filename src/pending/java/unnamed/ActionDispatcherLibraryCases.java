/*
 * One Function1 holding many small callbacks: kind picks the case, and receiver is the object that
 * case casts and works on. Each case returns Unit, a built value or a string. Any throwable,
 * checked or not, leaves invoke unchanged through rethrow. Cases 12 and 28 change shared state: 12
 * changes a holder's state and lazy resource, and 28 changes a runner's job and state under its
 * lock.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.Result.Failure;
import kotlin.Unit;

import java.io.File;
import java.util.Map;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import androidx.datastore.core.CorruptionException;
import java.util.concurrent.CancellationException;

/** Library-internal cases of ActionDispatcher (renamed library copies that the app never posts); left out of the build. */
final class ActionDispatcherLibraryCases
        implements kotlin.jvm.functions.Function1 {

    public final byte kind;
    public final Object receiver;

    /**
     * Fixes kind 24, so invoke closes the given channel with no cause.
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
                case 0: {
                    IntentHost host = (IntentHost) this.receiver;
                    ((androidx.activity.result.ActivityResultLauncher) host.launcher).launch((Intent) arg);
                    return Unit.INSTANCE;
                }
                case 1:
                    // The check is identity, not equals. An element that is the collection itself
                    // prints as "(this Collection)" instead of being formatted through itself
                    // again.
                    return arg == (BaseCollection) this.receiver ? "(this Collection)" : String.valueOf(arg);
                case 2: {
                    TreeEncoder encoder = (TreeEncoder) this.receiver;
                    // Stores the element under the most recent tag in encoder.tags.
                    encoder.putElement((String) CollectionUtils.last(encoder.tags), (ElementNode) arg);
                    return Unit.INSTANCE;
                }
                case 3: {
                    BaseMap map = (BaseMap) this.receiver;
                    Map.Entry entry = (Map.Entry) arg;
                    Object key = entry.getKey();
                    // Key and value each get the same self-check as case 1. For example, an entry
                    // mapping the map to 5 renders as "(this Map)=5".
                    StringBuilder sb = new StringBuilder(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return sb.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
                case 4: {
                    ApplicationInfo info = (ApplicationInfo) arg;
                    String packageName = info.packageName;
                    PackageManager packageManager = ((AppListLoader) this.receiver).packageManager;
                    // Only apps with a launch intent become items, and any other app gives null.
                    // The label is trimmed, so "  Clock " shows as "Clock".
                    return packageManager.getLaunchIntentForPackage(packageName) != null
                            ? new ApplicationListItem(packageName,
                            StringUtils.trim(info.loadLabel(packageManager).toString()).toString(),
                            info.loadIcon(packageManager))
                            : null;
                }
                case 16: {
                    SessionDataSerializer serializer = (SessionDataSerializer) this.receiver;
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", (CorruptionException) arg);
                    // A corrupt store is logged as a warning and replaced by fresh session data: a
                    // new session, with the other two fields null.
                    return new SessionData(serializer.sessionFactory.newSession(null), null, null);
                }
                case 21:
                    return new StateBinding((StateOwner) this.receiver, (StateKey) arg, (byte) 1);
                case 22:
                    return ((IntMapper) this.receiver).map((Integer) arg);
                case 24:
                    ((SendChannel) this.receiver).close(null);
                    return Unit.INSTANCE;
                case 27:
                    ((CompletableValue) this.receiver).complete(arg);
                    return Unit.INSTANCE;
                // default sits above cases 12, 23 and 28, but Java matches case labels by value,
                // so those kinds still reach their own bodies. Only unlisted kinds call obtain.
                default:
                    return ((ValueSource) this.receiver).obtain();
                case 12: {
                    ResourceHolder holder = (ResourceHolder) this.receiver;
                    Throwable th = (Throwable) arg;
                    // A null throwable leaves state alone, and only the resource step below runs.
                    if (th != null) {
                        holder.state.update(new Failure(th));
                    }
                    // Closes the resource only if it was already created; calling getValue on an
                    // uninitialized lazy would create it just to close it.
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
                    CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                    cancellation.initCause(cause);
                    // The job check and the state change form one step for any other code holding
                    // the same lock.
                    synchronized (runner.stateLock) {
                        Job job = runner.runnerJob;
                        // With a job: set ShuttingDown, cancel the job with the wrapped cause,
                        // drop the work continuation, and register a kind 8 callback carrying the
                        // runner and the original cause for when the job completes. Without one:
                        // keep the cancellation as closeCause and go straight to ShutDown.
                        if (job != null) {
                            runner.state.setValue(RunnerState.ShuttingDown);
                            job.cancel(cancellation);
                            runner.workContinuation = null;
                            job.invokeOnCompletion(new CompletionCallback(runner, cause, (byte) 8));
                        } else {
                            runner.closeCause = cancellation;
                            runner.state.setValue(RunnerState.ShutDown);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
