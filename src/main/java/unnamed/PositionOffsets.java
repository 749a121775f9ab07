/*
 * Supplies the enter and exit offsets for a view inside a given parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface PositionOffsets {
    float getEnterOffset(final View value1, final ViewGroup value2);

    float getExitOffset(final View value1, final ViewGroup value2);
}
