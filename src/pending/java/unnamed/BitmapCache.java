package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Holds a bitmap, the canvas drawing into it and a float value that starts at 0.
 */
public final class BitmapCache {
    public final Bitmap bitmap;
    public final Canvas canvas;
    public float value;

    public BitmapCache(Bitmap bitmap, Canvas canvas) {
        this.bitmap = bitmap;
        this.canvas = canvas;
        value = 0.0f;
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
        // value is mutable but part of equals and hashCode. Changing it while the object sits in a
        // hash set or map breaks lookup.
        if (ValueUtils.equal(bitmap, other.bitmap) && canvas.equals(other.canvas) && Float.compare(value, other.value) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both bitmap and canvas must be non-null here, or hashCode throws.
        return Float.hashCode(value) + ((canvas.hashCode() + (bitmap.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BitmapCache(bitmap=" + bitmap + ", canvas=" + canvas + ", value=" + value + ")";
    }
}
