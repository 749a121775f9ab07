/*
 * Finds the text segment just after or just before an offset, using iterator, a BreakIterator that
 * must be assigned before use. Mode 0 returns the span between two neighbouring boundaries; any
 * other mode returns only whole runs of letters and digits, checked through isWordChar and
 * isWordEnd. getValues searches forward and getColors backward. Both pass the chosen start and end
 * to updateBounds, or return null when no segment qualifies. A missing iterator hits lateinitError
 * with "impl".
 */
package unnamed;

import java.text.BreakIterator;

public final class TextSegmenter extends ReceiverController {
    public static TextSegmenter wordInstance;
    public static TextSegmenter charInstance;
    public final byte mode;

    public BreakIterator iterator;

    public TextSegmenter(byte b) {
        super();
        this.mode = b;
    }

    /**
     * Empty text or an offset at or past the end gives null, and a negative offset is clamped to
     * 0.
     */
    @Override
    public final int[] getValues(int i) {
        byte b = this.mode;
        if (b == 0) {
            int length = getText().length();
            if (length <= 0 || i >= length) {
                return null;
            }
            if (i < 0) {
                i = 0;
            }
            // Moves forward to the first boundary at or after i, then pairs it with the next one.
            // Example: with boundaries 0, 2, 3, 5 and i 1, 1 is not a boundary, following gives 2,
            // which is, and the result covers 2 to 3.
            while (true) {
                BreakIterator breakIterator = this.iterator;
                if (breakIterator == null) {
                    Preconditions.lateinitError("impl");
                    throw null;
                } else if (breakIterator.isBoundary(i)) {
                    BreakIterator breakIterator2 = this.iterator;
                    if (breakIterator2 != null) {
                        int following = breakIterator2.following(i);
                        if (following != -1) {
                            return this.updateBounds(i, following);
                        }
                        return null;
                    }
                    Preconditions.lateinitError("impl");
                    throw null;
                } else {
                    BreakIterator breakIterator3 = this.iterator;
                    if (breakIterator3 != null) {
                        i = breakIterator3.following(i);
                        // following returns -1 (BreakIterator.DONE) when no boundary remains,
                        // which ends the search with null.
                        if (i == -1) {
                            return null;
                        }
                    } else {
                        Preconditions.lateinitError("impl");
                        throw null;
                    }
                }
            }
        } else if (getText().length() <= 0 || i >= getText().length()) {
            return null;
        } else {
            if (i < 0) {
                i = 0;
            }
            // Skips forward until i sits on a letter or digit. Example: in "ab cd" with boundaries
            // 0, 2, 3, 5, i 2 is a space, and following gives 3, a letter.
            while (true) {
                if (isWordChar(i) || (isWordChar(i) && (i == 0 || !isWordChar(i - 1)))) {
                    break;
                }
                BreakIterator breakIterator4 = this.iterator;
                if (breakIterator4 != null) {
                    i = breakIterator4.following(i);
                    if (i == -1) {
                        return null;
                    }
                } else {
                    Preconditions.lateinitError("impl");
                    throw null;
                }
            }
            BreakIterator breakIterator5 = this.iterator;
            if (breakIterator5 != null) {
                int following2 = breakIterator5.following(i);
                // The span counts only if it ends exactly at a word end. In the example,
                // following(3) is 5, the text end after a letter, so the result covers 3 to 5.
                if (following2 == -1 || !isWordEnd(following2)) {
                    return null;
                }
                return this.updateBounds(i, following2);
            }
            Preconditions.lateinitError("impl");
            throw null;
        }
    }

    @Override
    public final int[] getColors(int i) {
        byte b = this.mode;
        if (b == 0) {
            int length = getText().length();
            // An offset of 0 or less has nothing before it, and offsets past the end are clamped
            // to the text length.
            if (length <= 0 || i <= 0) {
                return null;
            }
            if (i > length) {
                i = length;
            }
            // Moves back to the nearest boundary at or before i and pairs it with the previous
            // boundary. With boundaries 0, 2, 3, 5 and i 4, this gives 3, then the segment 2 to 3.
            // The loop ends with null once preceding returns -1.
            do {
                BreakIterator breakIterator = this.iterator;
                if (breakIterator == null) {
                    Preconditions.lateinitError("impl");
                    throw null;
                } else if (breakIterator.isBoundary(i)) {
                    BreakIterator breakIterator2 = this.iterator;
                    if (breakIterator2 != null) {
                        int preceding = breakIterator2.preceding(i);
                        if (preceding != -1) {
                            return this.updateBounds(preceding, i);
                        }
                        return null;
                    }
                    Preconditions.lateinitError("impl");
                    throw null;
                } else {
                    BreakIterator breakIterator3 = this.iterator;
                    if (breakIterator3 != null) {
                        i = breakIterator3.preceding(i);
                    } else {
                        Preconditions.lateinitError("impl");
                        throw null;
                    }
                }
            } while (i != -1);
            return null;
        }
        int length2 = getText().length();
        if (length2 <= 0 || i <= 0) {
            return null;
        }
        if (i > length2) {
            i = length2;
        }
        while (true) {
            // Steps back while the character before i is not a letter or digit and i is not a word
            // end. In "ab cd" with i 3, index 2 is a space, so preceding gives 2; there, index 1
            // is a letter and the loop stops.
            if (i > 0 && !isWordChar(i - 1) && !isWordEnd(i)) {
                BreakIterator breakIterator4 = this.iterator;
                if (breakIterator4 != null) {
                    i = breakIterator4.preceding(i);
                    if (i == -1) {
                        return null;
                    }
                } else {
                    Preconditions.lateinitError("impl");
                    throw null;
                }
            } else {
                break;
            }
        }
        BreakIterator breakIterator5 = this.iterator;
        if (breakIterator5 != null) {
            int preceding2 = breakIterator5.preceding(i);
            // The preceding boundary must start a word: a letter or digit at 0 or after a non-word
            // character. In the example, preceding(2) is 0, giving 0 to 2.
            if (preceding2 == -1 || !isWordChar(preceding2)) {
                return null;
            }
            if (preceding2 == 0 || !isWordChar(preceding2 - 1)) {
                return this.updateBounds(preceding2, i);
            }
            return null;
        }
        Preconditions.lateinitError("impl");
        throw null;
    }

    /**
     * Both modes do the same thing: store the string in context and reset the iterator onto it, so
     * the iterator's boundaries refer to this string.
     */
    public final void setText(String str) {
        byte b = this.mode;
        if (b == 0) {
            this.context = str;
            BreakIterator breakIterator = this.iterator;
            if (breakIterator != null) {
                breakIterator.setText(str);
                return;
            } else {
                Preconditions.lateinitError("impl");
                throw null;
            }
        }
        this.context = str;
        BreakIterator breakIterator2 = this.iterator;
        if (breakIterator2 != null) {
            breakIterator2.setText(str);
        } else {
            Preconditions.lateinitError("impl");
            throw null;
        }
    }

    /**
     * True when i sits right after a letter or digit and is at the text end or before a non-word
     * character; in "ab cd", 2 and 5 are word ends.
     */
    public final boolean isWordEnd(int i) {
        return i > 0 && isWordChar(i - 1) && (i == getText().length() || !isWordChar(i));
    }

    public final boolean isWordChar(int i) {
        // Out-of-range indexes count as non-word. codePointAt reads a full surrogate pair only
        // from its high half, so a supplementary letter is detected at its first index only.
        if (i >= 0 && i < getText().length()) {
            return Character.isLetterOrDigit(getText().codePointAt(i));
        }
        return false;
    }
}
