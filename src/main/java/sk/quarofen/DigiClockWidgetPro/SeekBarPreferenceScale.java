/*
 * Seek-bar preference for 40 to 120 percent, step 1, defaulting to 100.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreferenceScale extends SeekBarPreference {
    public SeekBarPreferenceScale(Context context, AttributeSet attrs) {
        super(context, attrs, 40, 80, 1, 100, "%");
    }
}
