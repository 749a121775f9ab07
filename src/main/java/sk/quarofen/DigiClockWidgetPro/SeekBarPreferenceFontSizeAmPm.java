/*
 * Seek-bar preference for values -10 to 20 px, step 1, defaulting to 0.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreferenceFontSizeAmPm extends SeekBarPreference {
    public SeekBarPreferenceFontSizeAmPm(Context context, AttributeSet attrs) {
        super(context, attrs, -10, 30, 1, 0, "px");
    }
}
