/*
 * Seek-bar preference for values 0 to 100 px in steps of 1, defaulting to 0.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreferenceRoundedCorners extends SeekBarPreference {
    public SeekBarPreferenceRoundedCorners(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 100, 1, 0, "px");
    }
}
