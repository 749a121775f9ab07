package unnamed;

/**
 * Small static helpers shared by unrelated callers (cross-fade alphas, reveal radius and
 * descriptor index checks); also the base of IdleState.
 */
public class HiltContexts {
    protected HiltContexts() {
    }

    /**
     * Fade-through: the first view fades out during the first half of the progress, the second
     * fades in during the second half. out[0] and out[1] receive the two alphas.
     */
    public static void computeAlphas(float progress, float[] out) {
        if (progress <= 0.5f) {
            out[0] = 1.0f - progress * 2.0f;
            out[1] = 0.0f;
        } else {
            out[0] = 0.0f;
            out[1] = progress * 2.0f - 1.0f;
        }
    }

    /** Distance from (x, y) to the farthest corner of the box from (0, 0) to (width, height). */
    public static float cornerDistance(float x, float y, float width, float height) {
        float topLeft = (float) Math.hypot(x, y);
        float topRight = (float) Math.hypot(width - x, y);
        float bottomRight = (float) Math.hypot(width - x, height - y);
        float bottomLeft = (float) Math.hypot(x, height - y);
        return Math.max(Math.max(topLeft, topRight), Math.max(bottomRight, bottomLeft));
    }

    /** Element indices of a list-like descriptor are never negative. */
    public static void checkElementIndex(int index, String serialName) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + serialName + " expects only non-negative indices");
        }
    }
}
