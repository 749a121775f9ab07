package unnamed;


import kotlin.ranges.IntProgression;

/**
 * Clamping into a range.
 */
public final class CoroutineScopeUtils {

    /**
     * value clamped into the range from first to last (an empty range throws).
     */
    public static int coerceIn(int value, kotlin.ranges.IntProgression range) {
        int min = range.getFirst();
        int max = range.getLast();
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }
}
