/*
 * Holds a navigation destination with its extras and ranking attributes, and orders tasks by those
 * attributes through Comparable.
 */
package unnamed;

import androidx.navigation.NavDestination;
import android.os.Bundle;

public final class QueuedTask implements Comparable {
    public final NavDestination key;
    public final Bundle extras;
    public final boolean urgent;
    public final int priority;
    public final boolean ready;
    public final int order;

    public QueuedTask(NavDestination request, Bundle bundle, boolean z, int i, boolean z2, int i2) {
        this.key = request;
        this.extras = bundle;
        this.urgent = z;
        this.priority = i;
        this.ready = z2;
        this.order = i2;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareWith((QueuedTask) obj);
    }

    /**
     * Ranks by urgent first, then higher priority, then extras (non-null above null, more entries
     * above fewer), then ready. In each case the true flag ranks higher.
     */
    public final int compareWith(QueuedTask queuedTask) {
        boolean otherUrgent = queuedTask.urgent;
        Bundle bundle = queuedTask.extras;
        if (this.urgent) {
            if (!otherUrgent) {
                return 1;
            }
        } else if (otherUrgent) {
            return -1;
        }
        int priorityDiff = this.priority - queuedTask.priority;
        if (priorityDiff > 0) {
            return 1;
        }
        // Reached only with equal priorities. A negative difference skips to the -1 at the end.
        if (priorityDiff >= 0) {
            if (this.extras != null) {
                if (bundle == null) {
                    return 1;
                }
                int sizeDiff = this.extras.size() - bundle.size();
                if (sizeDiff > 0) {
                    return 1;
                }
                if (sizeDiff < 0) {
                    return -1;
                }
            } else if (bundle != null) {
                return -1;
            }
            boolean otherReady = queuedTask.ready;
            if (this.ready) {
                if (!otherReady) {
                    return 1;
                }
            } else if (otherReady) {
                return -1;
            }
            // Final tie-break and the only step that can return a value other than 1 or -1. For
            // example, order 3 against order 5 gives -2.
            return this.order - queuedTask.order;
        }
        return -1;
    }
}
