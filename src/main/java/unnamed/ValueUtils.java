/*
 * Static helpers: a unit-code-to-byte-multiplier table, hash combiners of the form (hash + running
 * value) * multiplier, an Intent component setter, StringBuilder shortcuts that join ints, chars,
 * strings and objects in a fixed order, and a mapping from numeric JSON token codes to names.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import java.util.Iterator;

public abstract class ValueUtils {
    /**
     * Codes 1 to 5 map to falling powers of 1024. Code 1 is 1024^4 = 1099511627776, which needs
     * the long literal to avoid int overflow; code 2 is 1024^3, code 3 is 1024^2, code 4 is 1024
     * and code 5 is 1. Any other code throws NullPointerException through throw null.
     */
    public static long unitBytes(int unit) {
        long r0;
        if (unit != 1) {
            if (unit != 2) {
                if (unit != 3) {
                    if (unit != 4) {
                        if (unit != 5) {
                            throw null;
                        }
                        r0 = 1;
                    } else {
                        r0 = 1024;
                    }
                } else {
                    r0 = 1024 * 1024;
                }
            } else {
                r0 = 1024 * 1024 * 1024;
            }
        } else {
            r0 = 1024L * 1024 * 1024 * 1024;
        }

        return r0;
    }

    /**
     * Adds a's hash to running value b, then multiplies by c; for example a=5, b=10, c=31 gives
     * (5+10)*31 = 465. Overflow wraps silently.
     */
    public static int combineHash(int a, int b, int c) {
        return (Integer.hashCode(a) + b) * c;
    }
    /**
     * The string's hash plus a, times b; a null s throws NullPointerException.
     */
    public static int combineStringHash(int a, int b, String s) {
        return (s.hashCode() + a) * b;
    }
    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so true with a=0, b=31 gives 38161.
     */
    public static int combineBooleanHash(int a, int b, boolean v) {
        return (Boolean.hashCode(v) + a) * b;
    }
    public static Intent setComponentOf(String clazzPackage, String name, Intent intent) {
        return intent.setComponent(new ComponentName(clazzPackage, name));
    }
    /**
     * Takes one element from the iterator and returns a new ClassCastException without throwing
     * it. A null element throws NullPointerException instead.
     */
    public static ClassCastException castError(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }
    /**
     * Produces s1 + a + s2 + b; for example buildString4(3, 4, "w=", " h=") gives "w=3 h=4".
     */
    public static String buildString4(int a, int b, String s1, String s2) {
        return new StringBuilder(s1).append(a).append(s2).append(b).toString();
    }
    public static String buildString5(int a, int b, String s1, String s2, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3).toString();
    }
    public static String buildStringIntSuffix(int a, String s) {
        return new StringBuilder(s).append(a).toString();
    }
    public static String buildStringMiddleInt(String s1, int a, String s2) {
        return new StringBuilder(s1).append(a).append(s2).toString();
    }
    public static String buildStringWithObject(String s1, androidx.fragment.app.Fragment o, String s2) {
        return new StringBuilder(s1).append(o).append(s2).toString();
    }
    public static String concatStrings(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }
    /**
     * The append helpers mutate the builder passed in and return its whole contents, including
     * anything it held before.
     */
    public static String appendIntChar(StringBuilder builder, int a, char c) {
        builder.append(a);
        builder.append(c);
        return builder.toString();
    }
    public static String appendIntString(StringBuilder builder, int a, String s) {
        builder.append(a);
        builder.append(s);
        return builder.toString();
    }
    public static String appendStringChar(StringBuilder builder, String s, char c) {
        builder.append(s);
        builder.append(c);
        return builder.toString();
    }
    public static String appendStringInt(StringBuilder builder, String s, int a) {
        builder.append(s);
        builder.append(a);
        return builder.toString();
    }

    /**
     * Returns the builder, not a String, so callers can keep appending.
     */
    public static StringBuilder newBuilderWithParts(String prefix, int a, String suffix) {
        return new StringBuilder(prefix).append(a).append(suffix);
    }

    /**
     * Codes 1 to 10 give token names; any other code gives the four-letter text "null", not a null
     * reference.
     */
    public static String jsonTokenName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
