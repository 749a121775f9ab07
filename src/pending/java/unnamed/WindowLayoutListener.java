/*
 * Keeps the latest window layout snapshot, produced by DisplayFeatureMapper from platform layout
 * info, and fans it out to registered consumers. One lock guards both the cached snapshot and the
 * consumer set. A new consumer first receives the cached snapshot, if there is one, and then every
 * later snapshot.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutListener implements androidx.core.util.Consumer, Consumer2 {
    public final Context context;
    public final ReentrantLock lock;
    public final LinkedHashSet listeners;
    public WindowLayoutSnapshot currentInfo;

    public WindowLayoutListener(Context context) {
        this.context = context;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet();
    }

    public final void addListener(androidx.core.util.Consumer listener) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutSnapshot info = this.currentInfo;
            if (info != null) {
                // Because accept holds the same lock, no update can fall between this replay and
                // the registration below.
                listener.accept(info);
            }
            // The set ignores a repeated consumer and delivers in registration order. Registering
            // the same consumer again replays the snapshot but does not double later deliveries.
            this.listeners.add(listener);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void accept(Object obj) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The snapshot is cached before delivery, and consumers run while the lock is held, so
            // a slow consumer delays other updates and registrations.
            WindowLayoutSnapshot displayFeatures = DisplayFeatureMapper.getDisplayFeatures(this.context, windowLayoutInfo);
            this.currentInfo = displayFeatures;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((androidx.core.util.Consumer) it.next()).accept(displayFeatures);
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
