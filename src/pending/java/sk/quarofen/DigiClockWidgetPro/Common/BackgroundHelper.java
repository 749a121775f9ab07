/*
 * Supplies wallpaper and display data. getWallpaperBck loads the current wallpaper as a bitmap and
 * crops its centre to a scaled size. The other methods report screen dimensions, the app's
 * external files folder and whether the device is interactive.
 */
package sk.quarofen.DigiClockWidgetPro.Common;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.PowerManager;
import android.view.Display;

import com.crashlytics.android.Crashlytics;

public class BackgroundHelper {

    /**
     * Target size is the request scaled by offset and rounded half up, e.g. 1080 × 0.5 + 0.5 =
     * 540.5, which truncates to 540.
     */
    public static Bitmap getWallpaperBck(Context context, int widthPx, int heightPx, float offset) {
        int width = (int) ((widthPx * offset) + 0.5f);
        int height = (int) ((heightPx * offset) + 0.5f);

        Bitmap bitmap;
        WallpaperManager wm = WallpaperManager.getInstance(context);

        try {
            BitmapDrawable bd = (BitmapDrawable) wm.getDrawable();
            bitmap = bd.getBitmap();
        } catch (Exception e) {
            Crashlytics.logException(e);
            return null;
        }

        // A zero width or height, or a target larger than the wallpaper in either dimension, skips
        // cropping and returns the whole wallpaper.
        if (!(widthPx == 0 || heightPx == 0)) {
            if (width <= bitmap.getWidth() && height <= bitmap.getHeight()) {

                // Crop the centre of the wallpaper to the requested size
                try {
                    // Centred crop. For a 2000×1500 wallpaper and a 540×960 target, x =
                    // (2000−540)/2 = 730 and y = (1500−960)/2 = 270.
                    Bitmap tmpBmp = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
                    bitmap = tmpBmp;
                    return bitmap;
                } catch (OutOfMemoryError e) {
                    // Running out of memory while copying returns null, without the Crashlytics
                    // report used above.
                    return null;
                }
            }
        }

        return bitmap;
    }

    public static int getScreenWidth(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public static int getScreenHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * Returns null for a null context or when getExternalFilesDir yields null.
     */
    public static String getExternalFilesFolder(Context context) {
        if (context != null) {
            if (context.getExternalFilesDir(null) != null) {
                return context.getExternalFilesDir(null).getAbsolutePath();
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    public static boolean isScreenOn(Context context) {
        PowerManager powerMgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean b;
        // API 21 and later use isInteractive; older releases use isScreenOn.
        if (Build.VERSION.SDK_INT >= 21) {
            b = powerMgr.isInteractive();
        } else {
            b = powerMgr.isScreenOn();
        }
        return b;
    }
}
