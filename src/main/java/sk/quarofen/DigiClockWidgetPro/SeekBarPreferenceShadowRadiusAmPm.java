/*
 * Seek-bar preference for unitless values 1 to 15, step 1, defaulting to 5.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreferenceShadowRadiusAmPm extends SeekBarPreference {
    public SeekBarPreferenceShadowRadiusAmPm(Context context, AttributeSet attrs) {
        super(context, attrs, 1, 14, 1, 5, "");
    }
}
