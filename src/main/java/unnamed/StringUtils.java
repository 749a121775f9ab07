/*
 * Static text helpers for any CharSequence or String. The case-folding variants lower both sides
 * with Locale.ROOT. contains routes through indexOf, and equalsMaybeIgnoreCase routes through
 * equalsText, so the two pairs share their null and case rules.
 */
package unnamed;

import java.util.Locale;

/** Text helpers: blank and empty checks, comparisons and searches with optional case folding, take and trim. */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Text must not be null, unlike isEmpty. Empty text counts as blank because the loop never
     * runs.
     */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Orders names alphabetically, ignoring case. */
    public static int compareStrings(String first, String second) {
        return first.compareToIgnoreCase(second);
    }

    public static boolean equalsText(String first, String second, boolean ignoreCase) {
        if (first == null || second == null) {
            // Two nulls are equal; one null against any text is not.
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        // Searches from index 0; the last argument of indexOf is not read.
        return indexOf(text, part.toString(), 0, ignoreCase, 0) >= 0;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // A prefix longer than the text gives false rather than an exception.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static int indexOf(CharSequence text, char c, int start, int unused) {
        return text.toString().indexOf(c, start);
    }

    public static int indexOf(CharSequence text, String part, int start, boolean ignoreCase, int unused) {
        String s = text.toString();
        if (!ignoreCase) {
            return s.indexOf(part, start);
        }
        // Both sides are lowered in Locale.ROOT, so the match does not depend on the device
        // locale.
        return s.toLowerCase(Locale.ROOT).indexOf(part.toLowerCase(Locale.ROOT), start);
    }

    /** The first n characters of the text (all of it when shorter). */
    public static String take(int n, String text) {
        // Example: take(3, "abcdef") gives "abc", and take(10, "ab") gives "ab" unchanged.
        return text.length() <= n ? text : text.substring(0, n);
    }

    public static String trim(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        // This loop stops at start, so all-whitespace text gives an empty string. Example: "  a
        // b\n" gives "a b".
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    /** The prefix followed by the number, e.g. "UserGuide#2". */
    public static String join(int number, String prefix) {
        return prefix + number;
    }

    public static boolean equalsMaybeIgnoreCase(String first, String second, boolean ignoreCase) {
        return equalsText(first, second, ignoreCase);
    }
}
