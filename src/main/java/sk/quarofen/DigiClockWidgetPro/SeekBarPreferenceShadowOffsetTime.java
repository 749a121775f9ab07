/*
 * Seek-bar preference for unitless values -20 to 20, step 1, defaulting to 5.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreferenceShadowOffsetTime extends SeekBarPreference {
    public SeekBarPreferenceShadowOffsetTime(Context context, AttributeSet attrs) {
        super(context, attrs, -20, 40, 1, 5, "");
    }
}
