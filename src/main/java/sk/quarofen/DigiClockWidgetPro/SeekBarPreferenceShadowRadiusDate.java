/*
 * Seek-bar preference for unitless values 1 to 15, step 1, defaulting to 2.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreferenceShadowRadiusDate extends SeekBarPreference {
    public SeekBarPreferenceShadowRadiusDate(Context context, AttributeSet attrs) {
        super(context, attrs, 1, 14, 1, 2, "");
    }
}
