/*
 * Lazily creates one shared InstanceCache while holding the lock on SHARED, so concurrent first
 * calls build a single instance.
 */
package unnamed;

import android.content.Context;

public final class SharedCacheHolder {
   public static final SharedCacheHolder SHARED = new SharedCacheHolder();
   public InstanceCache cachedInstance = null;

   public static InstanceCache obtain(Context context) {
      synchronized(SHARED) {
         if (SHARED.cachedInstance == null) {
            Context appContext;
            // The application context is preferred so the cache does not keep the caller's context
            // alive, and the given context is used only when none is available. Later calls return
            // the first cache, whatever context they pass.
            if (context.getApplicationContext() != null) {
               appContext = context.getApplicationContext();
            } else {
               appContext = context;
            }

            SHARED.cachedInstance = new InstanceCache(appContext);
         }

         InstanceCache cache = SHARED.cachedInstance;
         return cache;
      }
   }
}
