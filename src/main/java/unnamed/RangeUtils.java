/*
 * Compares the pairs (i, i2) and (i3, i4).
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public abstract class RangeUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new AnnotatedString("", null);
    }

    /**
     * True when i < i4 and i3 < i2, or when i == i3 and either pair is equal; for example
     * (0,5,3,8) is true and (0,2,3,8) is false.
     */
    public static final boolean isValidRange(int i, int i2, int i3, int i4) {
        return (i == i2 | i3 == i4) & (i == i3) | (i < i4) & (i3 < i2);
    }
}
