package unnamed;

/** The theme attribute naming the dynamic (wallpaper) colour overlay. */
public final class DynamicColorSupport {
    public static final int[] ATTRS = {com.google.android.material.R.attr.dynamicColorThemeOverlay};

    private DynamicColorSupport() {
    }
}
