/*
 * String helpers with optional case-insensitive matching, selected by the boolean z on each
 * comparison. The file also parses sign-aware decimals into Integer or Long, returning null
 * instead of throwing. Rounding it out are char-array slicing and literal replacement of every
 * occurrence of a substring.
 */
package unnamed;

public abstract class TextUtilsKt {
    /**
     * Two nulls are equal; a null first argument against a non-null second is not, and a null
     * second argument against a non-null first makes equals return false.
     */
    public static boolean equalsMaybeIgnoreCase(String str, String str2, boolean z) {
        if (str == null) {
            return str2 == null;
        }
        if (!z) {
            return str.equals(str2);
        }
        return str.equalsIgnoreCase(str2);
    }

    public static boolean endsWithMaybeIgnoreCase(String str, String str2, boolean z) {
        str.getClass();
        if (!z) {
            return str.endsWith(str2);
        }
        // Compares the tail of str against all of str2; if str2 is longer, the start offset is
        // negative and regionMatches returns false, e.g. "a" against "abc".
        return str.regionMatches(true, str.length() - str2.length(), str2, 0, str2.length());
    }

    /**
     * i is the offset in str where str2 must begin; the case-insensitive path compares all of str2
     * from its start.
     */
    public static boolean startsWithAt(int i, String str, String str2, boolean z) {
        str.getClass();
        if (!z) {
            return str.startsWith(str2, i);
        }
        return regionMatchesAt(i, 0, str2.length(), str, str2, z);
    }

    /**
     * i is the offset in str, i2 the offset in str2 and i3 the length compared; out-of-range
     * offsets make regionMatches return false rather than throw.
     */
    public static boolean regionMatchesAt(int i, int i2, int i3, String str, String str2, boolean z) {
        str.getClass();
        str2.getClass();
        if (!z) {
            return str.regionMatches(i, str2, i2, i3);
        }
        return str.regionMatches(z, i, str2, i2, i3);
    }

    // Accumulates negatively so that Integer.MIN_VALUE can be parsed.
    public static Integer parseIntOrNull(String str) {
        // Radix is fixed at 10. An empty string, a lone sign, a leading character below '0' other
        // than '+' or '-', or any later non-digit returns null.
        str.getClass();
        kotlin.text.CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char charAt = str.charAt(0);
        // Positive results may reach -2147483647 before negation; a '-' sign lowers the limit to
        // Integer.MIN_VALUE, which has no positive counterpart.
        int limit = -2147483647;
        int index;
        boolean isNegative;
        if (charAt < '0') {
            index = 1;
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                limit = Integer.MIN_VALUE;
                isNegative = true;
            } else {
                isNegative = false;
            }
        } else {
            isNegative = false;
            index = 0;
        }
        // This is a preliminary bound. The first time result drops below it, it is replaced by
        // limit / 10 and rechecked. Dropping below the replaced bound means the next multiply
        // would pass the limit, so null is returned.
        int limitBeforeMultiply = -59652323;
        for (; index < length; index++) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMultiply) {
                if (limitBeforeMultiply != -59652323) {
                    return null;
                }
                limitBeforeMultiply = limit / 10;
                if (result < limitBeforeMultiply) {
                    return null;
                }
            }
            int shifted = result * 10;
            // Checks result * 10 - digit >= limit without overflowing. For example, "2147483648"
            // ends with shifted -2147483640 < -2147483639 and returns null, while "-2147483648"
            // meets the lower limit and yields Integer.MIN_VALUE.
            if (shifted < limit + digit) {
                return null;
            }
            result = shifted - digit;
        }
        // For example, "42" accumulates to -42 and is negated to 42, while "-12" stays -12.
        return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    // Accumulates negatively so that Long.MIN_VALUE can be parsed.
    public static Long parseLongOrNull(String str) {
        str.getClass();
        kotlin.text.CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        char charAt = str.charAt(0);
        long limit = -9223372036854775807L;
        boolean isNegative;
        // isNegative is set here and cleared again for '+', so only a leading '-' keeps it. The
        // same negative accumulation and overflow checks as parseIntOrNull then apply with Long
        // bounds.
        if (charAt < '0') {
            isNegative = true;
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                limit = Long.MIN_VALUE;
                index = 1;
            } else {
                isNegative = false;
                index = 1;
            }
        } else {
            isNegative = false;
        }
        long result = 0;
        long limitBeforeMultiply = -256204778801521550L;
        for (; index < length; index++) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMultiply) {
                if (limitBeforeMultiply != -256204778801521550L) {
                    return null;
                }
                limitBeforeMultiply = limit / 10;
                if (result < limitBeforeMultiply) {
                    return null;
                }
            }
            long shifted = result * 10;
            long digitValue = digit;
            if (shifted < limit + digitValue) {
                return null;
            }
            result = shifted - digitValue;
        }
        return Long.valueOf(isNegative ? result : -result);
    }

    /**
     * i is the inclusive start and i2 the exclusive end; the bounds are checked before copying, so
     * i greater than i2 or an end past the array fails.
     */
    public static String charsToString(char[] cArr, int i, int i2) {
        kotlin.collections.AbstractList.Companion.checkBoundsIndexes$kotlin_stdlib(i, i2, cArr.length);
        return new String(cArr, i, i2 - i);
    }

    public static final void throwInvalidNumber(String str) {
        throw new NumberFormatException("Invalid number format: '" + str + '\'');
    }

    public static String replaceAllLiteral(String str, String str2, String str3) {
        str.getClass();
        str2.getClass();
        int matchIndex = kotlin.text.StringsKt.indexOf(str, str2, 0, false);
        if (matchIndex < 0) {
            return str;
        }
        int length = str2.length();
        // Stepping by at least 1 stops an empty search string from matching the same position
        // forever; instead it matches at every index up to the end, so replacing "" with "-" in
        // "ab" gives "-a-b-".
        int step = Math.max(length, 1);
        // The capacity is sized for a single replacement; a negative sum means the int addition
        // overflowed.
        int length2 = (str.length() - length) + str3.length();
        if (length2 < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(length2);
        int i = 0;
        do {
            sb.append(str, i, matchIndex);
            sb.append(str3);
            i = matchIndex + length;
            // A match at the very end, possible only with an empty search string, ends the loop
            // because a further search would start past the string.
            if (matchIndex >= str.length()) {
                break;
            }
            matchIndex = kotlin.text.StringsKt.indexOf(str, str2, matchIndex + step, false);
        } while (matchIndex > 0);
        // Copies whatever follows the last match.
        sb.append((CharSequence) str, i, str.length());
        return sb.toString();
    }
}
