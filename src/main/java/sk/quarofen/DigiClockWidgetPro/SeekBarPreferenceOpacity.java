/*
 * Seek-bar preference for percentages 0 to 100, step 5, defaulting to 35.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreferenceOpacity extends SeekBarPreference {
    public SeekBarPreferenceOpacity(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 100, 5, 35, "%");
    }
}
