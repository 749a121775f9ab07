/*
 * Seek-bar preference for 0 to 360 degrees, step 1, defaulting to 0.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreferenceRotate extends SeekBarPreference {
    public SeekBarPreferenceRotate(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 360, 1, 0, "deg.");
    }
}
