/*
 * Keeps one background-bitmap holder per widget size and serves bitmaps through them, sizing each
 * load from that size's widget width and height. The constructor fills the map with every size up
 * front. Invalidation empties every holder's bitmap and clears the pending map in the same call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class WidgetBackgroundEngine {
   public final Context context;
   public final LinkedHashMap backgroundCache;
   public final ConcurrentHashMap pendingBitmaps;

   public WidgetBackgroundEngine(Context context) {
      this.context = context;
      kotlin.enums.EnumEntries sizes = WidgetSize.values;
      int capacity;
      // The initial capacity comes from mapCapacity applied to the size count, raised to 16 when
      // it is smaller.
      LinkedHashMap map = new LinkedHashMap<>((capacity = EventParamsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sizes, 10))) < 16 ? 16 : capacity);
      SizeIterator iterator = new SizeIterator(sizes, (byte) 0);
      while (iterator.hasNext()) {
         WidgetSize size = (WidgetSize) iterator.next();
         map.put(size, new BackgroundBitmapHolder());
      }
      backgroundCache = map;
      pendingBitmaps = new ConcurrentHashMap<>();
   }

   public final Bitmap getBackgroundBitmap(WidgetSize size, ConfigurationSnapshot config, String key) {
      BackgroundBitmapHolder holder = (BackgroundBitmapHolder) backgroundCache.get(size);
      // A size with no holder in the map yields null instead of a bitmap.
      if (holder != null) {
         Context context = this.context;
         return BackgroundBitmapLoader.load(holder, CoroutineFlowKt.widgetWidth(context, size), CoroutineFlowKt.widgetHeight(context, size), config, key);
      }
      return null;
   }

   public final void invalidateBackgroundBitmaps() {
      Logger logger = LoggerHolder.logger;
      logger.setTag("WidgetBackgroundEngine:");
      logger.debug("invalidateBackgroundBitmaps()");
      for (BackgroundBitmapHolder holder : (Collection<BackgroundBitmapHolder>) backgroundCache.values()) {
         // Each holder's bitmap is nulled under that holder's monitor, and the pending map is
         // cleared after all holders are done.
         synchronized (holder) {
            holder.bitmap = null;
         }
      }
      pendingBitmaps.clear();
   }
}
