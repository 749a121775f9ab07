/*
 * Responds to system memory and configuration callbacks by trimming the caches of the image loader
 * that a CacheManager tracks through a weak reference. Each callback locks the CacheManager first;
 * if the loader has been collected, it calls revalidate instead. The trim level picks the action:
 * background or higher empties both memory caches, UI hidden trims the disk cache, and running low
 * halves the strong cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final CacheManager cacheManager;

    public MemoryTrimCallbacks(CacheManager cacheManager) {
        super();
        this.cacheManager = cacheManager;
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        CacheManager cacheManager = this.cacheManager;
        synchronized (cacheManager) {
            // A configuration change only matters once the loader is gone; in that case revalidate
            // is called.
            if ((ActiveImageLoader) ((WeakReference) cacheManager.currentLoader).get() == null) {
                cacheManager.revalidate();
            }
        }
    }

    @Override public void onLowMemory() {
        // TRIM_MEMORY_COMPLETE is at least TRIM_MEMORY_BACKGROUND, so low memory takes the
        // full-clear branch.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
    }

    @Override public void onTrimMemory(int level) {
        CacheManager cacheManager = this.cacheManager;
        synchronized (cacheManager) {
            ActiveImageLoader currentLoader = (ActiveImageLoader) ((WeakReference) cacheManager.currentLoader).get();
            if (currentLoader != null) {
                LoaderOptions options = currentLoader.options;
                // Checks run from the highest threshold down, so each level takes the first branch
                // whose constant it reaches; levels below RUNNING_LOW do nothing.
                if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                    LoaderMemoryCache memoryCache = currentLoader.memoryCache();
                    if (memoryCache != null) {
                        // Empty both the strong and the weak entries
                        synchronized (memoryCache.lock) {
                            ((SizedCache) memoryCache.strongCache.cache).trimToSize(-1L);
                            WeakCache weakCache = memoryCache.weakCache;
                            weakCache.operationCount = 0;
                            ((LinkedHashMap) weakCache.entries).clear();
                        }
                    }
                } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                    ((DiskCacheTrimmer) cacheManager.diskCacheTrimmer).trim(options.application);
                } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
                    LoaderMemoryCache memoryCache2 = currentLoader.memoryCache();
                    if (memoryCache2 != null) {
                        // Shrink the strong entries to half
                        long maxSize;
                        synchronized (memoryCache2.lock) {
                            maxSize = ((SizedCache) memoryCache2.strongCache.cache).maxSize();
                        }
                        // Integer division drops the remainder: a max size of 101 trims to 50.
                        long halfSize = maxSize / 2L;
                        // The lock is released between reading the size and trimming, so another
                        // thread can change the cache in between.
                        synchronized (memoryCache2.lock) {
                            ((SizedCache) memoryCache2.strongCache.cache).trimToSize(halfSize);
                        }
                    }
                }
            } else {
                cacheManager.revalidate();
            }
        }
    }
}
