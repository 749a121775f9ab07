/*
 * Seek-bar preference for -60 to 60 seconds, step 1, defaulting to 0.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreferenceTimeOffset extends SeekBarPreference {
    public SeekBarPreferenceTimeOffset(Context context, AttributeSet attrs) {
        super(context, attrs, -60, 120, 1, 0, "sec");
    }
}
