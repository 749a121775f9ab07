/*
 * Immutable pixel width and height. Two sizes are equal only when both fields match, and the hash
 * and text form are built from the same two fields.
 */
package unnamed;

/** A width and height in pixels. */
public final class PixelSize {
    public final int width;
    public final int height;

    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PixelSize)) {
            return false;
        }
        PixelSize other = (PixelSize) o;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // Hashes 100x200 to 100 * 31 + 200 = 3300. Very large widths wrap around in int
        // arithmetic, which still gives a consistent hash.
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
