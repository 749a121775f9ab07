package unnamed;

/** Theme attribute ids the settings views resolve. */
public final class ThemeAttrs {
    public static final int colorOnSurfaceVariant = com.google.android.material.R.attr.colorOnSurfaceVariant;

    private ThemeAttrs() {
    }
}
