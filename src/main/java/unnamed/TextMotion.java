/*
 * A value type that pairs a motion id with an animated flag and has two named instances; equality,
 * hashing and naming all go by both fields.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);
    public final int motionId;
    public final boolean animated;

    public TextMotion(int motionId, boolean animated) {
        this.motionId = motionId;
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TextMotion)) {
            return false;
        } else {
            TextMotion other = (TextMotion) o;
            return this.motionId == other.motionId && this.animated == other.animated;
        }
    }

    @Override
    public final int hashCode() {
        // STATIC gives 2*31 + Boolean.hashCode(false), that is 62 + 1237 = 1299; ANIMATED gives 31
        // + 1231 = 1262.
        int result = Integer.hashCode(this.motionId);
        result = result * 31 + Boolean.hashCode(this.animated);
        return result;
    }

    @Override
    public final String toString() {
        // Compares by value, so new TextMotion(2, false) also prints TextMotion.Static, and any
        // pair matching neither constant prints Invalid.
        if (this.equals(STATIC)) {
            return "TextMotion.Static";
        } else {
            return this.equals(ANIMATED) ? "TextMotion.Animated" : "Invalid";
        }
    }
}
