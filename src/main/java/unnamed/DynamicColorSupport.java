package unnamed;

import com.google.android.material.color.DynamicColors;

/** Whether the device offers dynamic (wallpaper) colours, and the theme attribute naming the dynamic colour overlay. */
public final class DynamicColorSupport {
    public static final int[] ATTRS = {com.google.android.material.R.attr.dynamicColorThemeOverlay};

    private DynamicColorSupport() {
    }

    public static boolean isAvailable() {
        return DynamicColors.isDynamicColorAvailable();
    }
}
