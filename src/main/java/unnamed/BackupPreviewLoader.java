package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Lookup of the backup preview bitmaps (by backup id) in the backup list's LRU cache; null until rendered. */
public final class BackupPreviewLoader {
    public final LruCache<String, Bitmap> cache;

    public BackupPreviewLoader(LruCache<String, Bitmap> cache) {
        this.cache = cache;
    }

    public final Bitmap get(String key) {
        return this.cache.get(key);
    }
}
