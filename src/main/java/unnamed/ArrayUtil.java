package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Small array helpers. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static Set toSet(Object[] items) {
        return Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(items)));
    }

    public static boolean contains(Object[] items, Object element) {
        return indexOf(items, element) >= 0;
    }

    public static int indexOf(Object[] items, Object element) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null ? element == null : items[i].equals(element)) {
                return i;
            }
        }
        return -1;
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    /** Copies src[start, end) to dst at destOffset. */
    public static void copyLongRange(long[] src, long[] dst, int start, int destOffset, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    /** Copies src[start, end) to dst at destOffset. */
    public static void copyObjectRange(int start, int destOffset, int end, Object[] src, Object[] dst) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    /** Copies src[start, end) to dst at destOffset. */
    public static void copyLongs(long[] src, long[] dst, int destOffset, int start, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    /** Copies src from start to its end into dst at destOffset; mask bits 2 and 4 mean offset and start 0. */
    public static void copyInts(int destOffset, int start, int mask, int[] src, int[] dst) {
        int offset = (mask & 2) != 0 ? 0 : destOffset;
        int from = (mask & 4) != 0 ? 0 : start;
        System.arraycopy(src, from, dst, offset, src.length - from);
    }
}
