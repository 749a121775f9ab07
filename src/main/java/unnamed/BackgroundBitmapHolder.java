package unnamed;

import android.graphics.Bitmap;

/** The cached background bitmap of one widget slot; readers and writers lock the holder. */
public final class BackgroundBitmapHolder {
    public Bitmap bitmap;

    public BackgroundBitmapHolder() {
    }
}
