/*
 * Seek-bar preference for values -50 to 50 px, step 1, defaulting to 0.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreferenceFontSizeTime extends SeekBarPreference {
    public SeekBarPreferenceFontSizeTime(Context context, AttributeSet attrs) {
        super(context, attrs, -50, 100, 1, 0, "px");
    }
}
