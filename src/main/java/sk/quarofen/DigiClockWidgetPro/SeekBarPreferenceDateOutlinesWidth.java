/*
 * Seek-bar preference for values 1 to 10 px in steps of 1, defaulting to 1.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreferenceDateOutlinesWidth extends SeekBarPreference {
    public SeekBarPreferenceDateOutlinesWidth(Context context, AttributeSet attrs) {
        super(context, attrs, 1, 9, 1, 1, "px");
    }
}
