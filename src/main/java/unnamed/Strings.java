package unnamed;

/**
 * String concatenation helpers of log and error messages.
 */
public final class Strings {
    private Strings() {
    }

    /** prefix followed by the value, e.g. concat("Failed for ", path). */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** The value placed after the text, e.g. concat(quadrant, "quadrant=") gives "quadrant=TOP". */
    public static String concat(Object value, String text) {
        return text + value;
    }
}
