/*
 * Seek-bar preference for values -20 to 20 px, step 1, defaulting to 0.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreferenceFontSizeDate extends SeekBarPreference {
    public SeekBarPreferenceFontSizeDate(Context context, AttributeSet attrs) {
        super(context, attrs, -20, 40, 1, 0, "px");
    }
}
