package unnamed;

import android.app.Activity;

/** Applies a theme overlay style on top of an activity's theme (before its views are inflated). */
public final class ThemeOverlays {

    private ThemeOverlays() {
    }

    public static void apply(Activity activity, int overlayStyle) {
        if (overlayStyle != 0) {
            activity.getTheme().applyStyle(overlayStyle, true);
        }
    }
}
