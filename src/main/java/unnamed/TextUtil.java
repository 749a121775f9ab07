package unnamed;

/** Text helpers for analytics values. */
public final class TextUtil {
    private TextUtil() {
    }

    /** Returns text cut to at most maxLength characters. */
    public static String truncate(int maxLength, String text) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }
}
