package unnamed;

/** Centre and radius of a circular reveal; Float.MAX_VALUE as radius means the whole view is covered. */
public final class RevealCircle {
    public float x;
    public float y;
    public float radius;

    public RevealCircle(float x, float y, float radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    public RevealCircle(RevealCircle other) {
        this(other.x, other.y, other.radius);
    }
}
