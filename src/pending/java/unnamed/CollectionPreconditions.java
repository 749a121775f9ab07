/*
 * Static helpers for collections backed by plain Object arrays, where a key and its value sit in
 * adjacent slots: removal and insertion that return a new array, five-bit extraction from a hash,
 * sized HashSet creation and an element hash. The index and range checks build messages through
 * ClockLayoutUtils.format and throw IndexOutOfBoundsException, except that a negative size goes to
 * ErrorReporter instead.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;

public abstract class CollectionPreconditions {
    public static boolean enabled;
    public static Method reflectMethod;


    /**
     * Returns a new array one slot shorter without touching the input; the slot at index is
     * dropped and later elements move down by one.
     */
    public static final Object[] removeAt(int index, Object[] array) {
        Object[] copy = new Object[array.length - 1];
        ArrayCopier.copyWithDefaults(0, index, 6, array, copy);
        ArrayCopier.copyRange(index, index + 1, array.length, array, copy);
        return copy;
    }

    /**
     * Yields 0..31 from the five bits starting at shift; hash 96 with shift 5 gives 96 >> 5 = 3,
     * then 3 & 31 = 3.
     */
    public static final int fiveBitsFrom(int hash, int shift) {
        return (hash >> shift) & 31;
    }

    public static final int fiveBitsAt(int hash, int shift) {
        return (hash >> shift) & 31;
    }

    /**
     * Builds an array two slots longer with key at index and value at index + 1; entries from
     * index onward end up two slots further right.
     */
    public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
        Object[] newArray = new Object[array.length + 2];
        ArrayCopier.copyWithDefaults(0, index, 6, array, newArray);
        ArrayCopier.copyRange(index + 2, index, array.length, array, newArray);
        newArray[index] = key;
        newArray[index + 1] = value;
        return newArray;
    }

    public static final Object[] removePair(int index, Object[] array) {
        Object[] copy = new Object[array.length - 2];
        ArrayCopier.copyWithDefaults(0, index, 6, array, copy);
        ArrayCopier.copyRange(index, index + 2, array.length, array, copy);
        return copy;
    }

    public static HashSet newHashSetWithExpectedSize(int expectedSize) {
        int iCeil;
        // Small sizes get capacity n + 1 (2 gives 3); larger ones divide by the 0.75 load factor
        // so n elements fit without a resize, e.g. 12 gives (int)(16 + 1) = 17. From 2^30 up the
        // capacity is clamped to Integer.MAX_VALUE.
        if (expectedSize < 3) {
            ArgumentChecks.checkNonNegative(expectedSize, "expectedSize");
            iCeil = expectedSize + 1;
        } else {
            iCeil = expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0f) : Integer.MAX_VALUE;
        }
        return new HashSet(iCeil);
    }

    public static int hashOfElements(ElementCollection elements) {
        Iterator it = elements.iterator();
        int iHashCode = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Sums hash codes with int wraparound, counting null as 0, so the result does not
            // depend on iteration order; the double complement leaves the sum unchanged.
            iHashCode = ~(~(iHashCode + (next != null ? next.hashCode() : 0)));
        }
        return iHashCode;
    }

    public static void checkNotNull(String name, Object value) {
        if (value != null) {
            return;
        }
        DebugLogger.fail(name.concat(" must not be null"));
    }

    public static void checkIndex(int index, int size) {
        // A negative index throws first; an index at or past size throws, unless size is negative,
        // in which case ErrorReporter receives "negative size: " plus the size and the method
        // returns.
        if (index < 0 || index >= size) {
            if (index >= 0) {
                if (size < 0) {
                    int length = String.valueOf(size).length();
                    StringBuilder sbAppendStringInt = ValueUtils.appendStringInt(new StringBuilder(length + 15), "negative size: ", size);
                    ErrorReporter.report(sbAppendStringInt);
                    return;
                }
                throw new IndexOutOfBoundsException(ClockLayoutUtils.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size)));
            }
            throw new IndexOutOfBoundsException(ClockLayoutUtils.format("%s (%s) must not be negative", "index", Integer.valueOf(index)));
        }
    }

    public static void checkRangeBounds(int start, int end, int size) {
        // Valid ranges satisfy 0 <= start <= end <= size; the message blames start first, then
        // end, then their order, so start 5, end 3, size 10 yields "end index (3) must not be less
        // than start index (5)".
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException((start < 0 || start > size) ? badPositionIndex(start, size, "start index") : (end < 0 || end > size) ? badPositionIndex(end, size, "end index") : ClockLayoutUtils.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    public static String badPositionIndex(int index, int size, String description) {
        if (index < 0) {
            return ClockLayoutUtils.format("%s (%s) must not be negative", description, Integer.valueOf(index));
        }
        // With a negative size no message is built and null is returned after reporting.
        if (size < 0) {
            int length = String.valueOf(size).length();
            StringBuilder sbAppendStringInt = ValueUtils.appendStringInt(new StringBuilder(length + 15), "negative size: ", size);
            ErrorReporter.report(sbAppendStringInt);
            return null;
        }
        return ClockLayoutUtils.format("%s (%s) must not be greater than size (%s)", description, Integer.valueOf(index), Integer.valueOf(size));
    }

    public abstract void applyLevel(int level);

    public abstract void applyTypeface(Typeface tf, boolean flag);

    public abstract CollectionPreconditions derive(String key, Filter valueProvider);

    public abstract Object getValue();

}
