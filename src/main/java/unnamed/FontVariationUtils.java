/*
 * Static helpers for font variation settings: applyFontVariation pushes a settings string onto a
 * TextView, and the class also holds a shared LruCache of at most 30 entries and a Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.Objects;

public abstract class FontVariationUtils
{
    public static final androidx.collection.LruCache settingsCache;
    public static Paint measurementPaint;

    static {
        settingsCache = new androidx.collection.LruCache(30);
    }

    public static void applyFontVariation(final TextView textView, final String s) {
        // Reset first so that an identical value is still applied
        if (Objects.equals(textView.getFontVariationSettings(), s)) {
            textView.setFontVariationSettings("");
        }
        textView.setFontVariationSettings(s);
    }
}
