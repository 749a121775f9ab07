/*
 * Mutable pair of float width and height that defaults to 1x1; toString joins the two with an x,
 * e.g. "2.0x3.5".
 */
package unnamed;

public final class FloatSize {
    public float width;
    public float height;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }

    public FloatSize() {
        this(1.0f, 1.0f);
    }
}
