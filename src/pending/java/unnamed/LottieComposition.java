/*
 * Model of a loaded animation. Duration comes from the frame range and frame rate, images are
 * rescaled when the display density changes, fonts are looked up by name, and warnings are logged
 * and remembered. The constructor sets only timer, loggedWarnings and flags, so images, fonts and
 * layers must be assigned before scaleImages, findFont or toString use them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LottieComposition {
    public final PerformanceTimer timer;
    /**
     * Every message passed to addWarning, with duplicates merged by the set.
     */
    public final HashSet loggedWarnings;
    public HashMap precomps;
    public HashMap images;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public Rect bounds;
    public Marker markers;
    public HashMap characters;
    public ArrayList fonts;
    public ArrayList layers;
    public LongSparseArray2 profiler;
    /**
     * The density that the stored image sizes currently match. scaleImages compares it with the
     * live density.
     */
    public float dpScale;
    public int flags;

    public LottieComposition() {
        PerformanceTimer performanceTimer = new PerformanceTimer();
        this.timer = performanceTimer;
        HashSet<String> set = new HashSet<String>();
        this.loggedWarnings = set;
        this.flags = 0;
    }

    public final void addWarning(final String s) {
        Logger3.warning(s);
        this.loggedWarnings.add(s);
    }

    public final float getDuration() {
        // Gives whole milliseconds, because the long cast cuts off any fraction. For example,
        // frames 0 to 100 at 30 fps gives 3333.33, stored as 3333.0. A positive span with a
        // frameRate of 0 gives infinity, which the cast clamps to Long.MAX_VALUE.
        return (long)((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
    }

    public final Map scaleImages() {
        final float currentScale = DisplayUtils.getDpScale();
        // Rescaling only happens when the density has changed. Because dpScale is updated at the
        // end, a repeat call with the same density returns the map untouched.
        if (currentScale != this.dpScale) {
            for (final Map.Entry entry : (Set<Map.Entry>) this.images.entrySet()) {
                final ImageAsset value = (ImageAsset) entry.getValue();
                // For example, stored scale 2 and current scale 3 give a factor of about 0.667, so
                // a 300-pixel-wide image becomes 200 pixels wide after truncation.
                final float scale = this.dpScale / currentScale;
                final int width = (int) (value.width * scale);
                final int height = (int) (value.height * scale);
                final ImageAsset scaled = new ImageAsset(width, height, value.id, value.fileName, value.dirName);
                final Bitmap bitmap = value.bitmap;
                // An asset with no bitmap is still replaced, getting its new size but no bitmap.
                if (bitmap != null) {
                    scaled.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                // Overwriting an existing key does not change the map's structure, so iterating
                // over entrySet can continue.
                this.images.put(entry.getKey(), scaled);
            }
        }
        this.dpScale = currentScale;
        return this.images;
    }

    public final FontFamily findFont(final String s) {
        // Returns the first match in list order, or null if no name matches.
        for (int i = 0, size = this.fonts.size(); i < size; ++i) {
            final FontFamily fontFamily = (FontFamily) this.fonts.get(i);
            final String name = fontFamily.name;
            if (name.equalsIgnoreCase(s)) {
                return fontFamily;
            }
            // names may carry a trailing carriage return
            if (!name.endsWith("\r") || !name.substring(0, name.length() - 1).equalsIgnoreCase(s)) {
                continue;
            }
            return fontFamily;
        }
        return null;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LottieComposition:\n");
        final Iterator iterator = this.layers.iterator();
        while (iterator.hasNext()) {
            // Each layer describes itself with a tab prefix, and the results are joined with
            // nothing between them.
            sb.append(((Layer)iterator.next()).describe("\t"));
        }
        return sb.toString();
    }
}
