/*
 * Four shared TintSpec constants: two with no theme variant and two with ThemeVariant.DEFAULT,
 * each pair differing only in its boolean flag.
 */
package unnamed;

public abstract class DefaultThemeStates {
    public static final TintSpec NO_TINT_NO_CONTEXT;
    public static final TintSpec NO_TINT_CONTEXT;
    public static final TintSpec TINT_DEFAULT;
    public static final TintSpec TINT_ALT;
    static {
        NO_TINT_NO_CONTEXT = new TintSpec(null, false);
        NO_TINT_CONTEXT = new TintSpec(null, true);
        ThemeVariant defaultTheme = ThemeVariant.DEFAULT;

        TINT_DEFAULT = new TintSpec(defaultTheme, false);
        TINT_ALT = new TintSpec(defaultTheme, true);
    }
}
