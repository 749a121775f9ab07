package unnamed;

import android.os.FileObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Watches one directory for changes and tells every listener the name of the changed file. One
 * watcher per canonical path is kept in map; lock guards map and the start and stop of watching.
 */
public final class FileWatcher extends FileObserver {
    public static final Object lock = new Object();
    public static final Map<String, FileWatcher> map = new HashMap<>();

    public final String path;
    public final CopyOnWriteArrayList<Function1<String, ?>> listeners = new CopyOnWriteArrayList<>();

    public FileWatcher(String path) {
        super(path, FileObserver.MOVED_TO);
        this.path = path;
    }

    @Override
    public void onEvent(int event, String fileName) {
        for (Function1<String, ?> listener : listeners) {
            listener.invoke(fileName);
        }
    }
}
