/*
 * Immutable colour and alpha pair built by ColorTransform from two int flows; equality compares
 * both fields.
 */
package unnamed;

/** A colour setting as the settings screens show it: the colour and its transparency. */
public final class ColorSetting {
    public final int value;
    public final int alpha;

    public ColorSetting(int value, int alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorSetting)) {
            return false;
        }
        ColorSetting other = (ColorSetting) obj;
        return value == other.value && alpha == other.alpha;
    }

    @Override
    public int hashCode() {
        // The hash is value times 31 plus alpha, e.g. value 10 and alpha 50 give 360, so equal
        // settings always hash alike.
        return value * 31 + alpha;
    }

    @Override
    public String toString() {
        return "ColorSetting(value=" + value + ", alpha=" + alpha + ")";
    }
}
