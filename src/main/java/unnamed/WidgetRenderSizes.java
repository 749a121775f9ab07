/*
 * Immutable pair of pixel sizes for a widget's portrait and landscape renders, compared by value
 * so it can serve as a map or set key.
 */
package unnamed;

public final class WidgetRenderSizes {

    public final PixelSize portrait;

    public final PixelSize landscape;

    public WidgetRenderSizes(PixelSize portrait, PixelSize landscape) {
        this.portrait = portrait;
        this.landscape = landscape;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof WidgetRenderSizes
                && this.portrait.equals(((WidgetRenderSizes) other).portrait)
                && this.landscape.equals(((WidgetRenderSizes) other).landscape);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the portrait hash plus the landscape hash, which matches the two
        // fields that equals compares.
        int result = this.portrait.hashCode();
        result = result * 31 + this.landscape.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        PixelSize portrait = this.portrait;
        PixelSize landscape = this.landscape;
        return "WidgetRenderSizes(portrait=" + portrait + ", landscape=" + landscape + ")";
    }
}
