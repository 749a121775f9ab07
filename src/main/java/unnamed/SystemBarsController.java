package unnamed;

import android.util.TypedValue;
import android.view.View;

/**
 * Size helper of the colour picker views: converts density-independent pixels to pixels for the view's display.
 */
public final class SystemBarsController {
    private SystemBarsController() {
    }

    public static float dpToPx(View view, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
    }
}
