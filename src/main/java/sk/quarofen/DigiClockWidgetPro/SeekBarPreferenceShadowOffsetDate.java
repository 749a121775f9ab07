/*
 * Seek-bar preference for unitless values -20 to 20, step 1, defaulting to 2.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreferenceShadowOffsetDate extends SeekBarPreference {
    public SeekBarPreferenceShadowOffsetDate(Context context, AttributeSet attrs) {
        super(context, attrs, -20, 40, 1, 2, "");
    }
}
