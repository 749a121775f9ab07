/*
 * Immutable pair of a colour int and a transparency percent, compared field by field so equal
 * pairs match in sets and maps.
 */
package unnamed;

/** A colour and its transparency in percent. */
public final class ColorAndTransparency {
    public final int color;
    public final int transparency;

    public ColorAndTransparency(int color, int transparency) {
        this.color = color;
        this.transparency = transparency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorAndTransparency)) {
            return false;
        }
        ColorAndTransparency other = (ColorAndTransparency) o;
        return color == other.color && transparency == other.transparency;
    }

    @Override
    public int hashCode() {
        // The hash multiplies the colour by 31 and adds the transparency, e.g. colour 2 and
        // transparency 5 give 67, so equal pairs always hash alike.
        return color * 31 + transparency;
    }

    @Override
    public String toString() {
        return "ColorAndTransparency(color=" + color + ", transparency=" + transparency + ")";
    }
}
