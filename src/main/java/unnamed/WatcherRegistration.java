/*
 * Unregisters one listener from the shared FileWatcher registry, which is keyed by path. All of it
 * happens under FileWatcher.lock, so it cannot interleave with other code that locks the same
 * object. When the last listener leaves, the map entry is dropped and watching stops.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Removes a listener from the FileWatcher of path; the last listener to leave stops the watching. */
public final class WatcherRegistration implements Function0<Unit> {
    public final String path;
    public final Object listener;
    public final byte kind;

    public WatcherRegistration(String path, Object listener, int kind) {
        this.path = path;
        this.listener = listener;
        this.kind = (byte) kind;
    }

    @Override
    public Unit invoke() {
        // Removing the map entry and stopping the watcher happen inside one lock, so no thread
        // holding the lock sees an emptied watcher still in the map.
        synchronized (FileWatcher.lock) {
            FileWatcher watcher = FileWatcher.map.get(path);
            // A path with no watcher, for example one already removed by an earlier call, is
            // ignored, so calling invoke twice does no harm.
            if (watcher != null) {
                watcher.listeners.remove(listener);
                if (watcher.listeners.isEmpty()) {
                    FileWatcher.map.remove(path);
                    watcher.stopWatching();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
