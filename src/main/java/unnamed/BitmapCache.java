/*
 * Holds a Bitmap, a Canvas and a mutable hue, and gives the trio value equality, a matching hash
 * and a readable toString.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapCache {
    public final Bitmap bitmap;
    public final Canvas canvas;
    /**
     * Starts at 0 and is the only mutable field. Because hue feeds equals and hashCode, changing
     * it changes the instance's hash.
     */
    public float hue;

    public BitmapCache(Bitmap bitmap, Canvas canvas) {
        this.bitmap = bitmap;
        this.canvas = canvas;
        hue = 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapCache)) {
            return false;
        }
        BitmapCache other = (BitmapCache) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (kotlin.jvm.internal.Intrinsics.areEqual(bitmap, other.bitmap) && canvas.equals(other.canvas) && Float.compare(hue, other.hue) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(hue) + ((canvas.hashCode() + (bitmap.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BitmapCache(bitmap=" + bitmap + ", canvas=" + canvas + ", hue=" + hue + ")";
    }
}
