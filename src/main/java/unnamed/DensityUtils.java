package unnamed;




/** Percent and alpha arithmetic of the widget drawing. */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** The given percent of a size, e.g. 75 % of 200 is 150. */
    public static int percentOf(int value, int percent) {
        return value * percent / 100;
    }

    /** Opacity in percent (0..100, 100 = opaque) as an alpha channel value (0..255). */
    public static int toAlpha(int opacityPercent) {
        int percent = Math.max(0, Math.min(100, opacityPercent));
        return Math.round(percent * 255f / 100f);
    }

    public static int transparencyToAlpha(int opacityPercent) {
        return toAlpha(opacityPercent);
    }
}
