package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Caches whether the system "high contrast text" setting is on; the observer drops the cached
 * value when the setting changes, so the next render reads it again.
 */
public final class HighContrastRepository {
    public final Context context;
    public volatile Boolean cachedEnabled;
    public final AtomicBoolean observing = new AtomicBoolean(false);
    public final ContentObserver observer;

    public HighContrastRepository(Context context) {
        this.context = context;
        this.observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                cachedEnabled = null;
            }
        };
    }
}
