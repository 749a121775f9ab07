/*
 * Seek-bar preference for values 1 to 20 px in steps of 1, defaulting to 3.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreferenceTimeOutlinesWidth extends SeekBarPreference {
    public SeekBarPreferenceTimeOutlinesWidth(Context context, AttributeSet attrs) {
        super(context, attrs, 1, 19, 1, 3, "px");
    }
}
