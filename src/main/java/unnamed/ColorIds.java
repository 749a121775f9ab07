/*
 * Re-exports one colour resource id from the app's R class and is never instantiated.
 */
package unnamed;

/** Colour resource ids. */
public final class ColorIds {
    public static final int color_onSurfaceSemi = sk.quarofen.DigiClockWidgetPro.R.color.color_onSurfaceSemi;

    private ColorIds() {
    }
}
