package unnamed;

import android.graphics.Bitmap;

/** Reusable bitmaps of one widget: first for portrait, second for landscape. */
public final class BitmapPair {
    public Bitmap first;
    public Bitmap second;

    public BitmapPair() {
    }
}
