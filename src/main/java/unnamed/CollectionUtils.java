/*
 * Static helpers over java.util collections that return plain values or new lists and maps; none
 * of them changes its arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Small collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean contains(Iterable items, Object element) {
        // A Collection answers with its own contains; any other iterable is scanned with null-safe
        // equality.
        if (items instanceof Collection) {
            return ((Collection) items).contains(element);
        }
        for (Object item : items) {
            if (item == null ? element == null : item.equals(element)) {
                return true;
            }
        }
        return false;
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        // fallback is returned for any non-Collection iterable, whose size would need a full pass
        // to count.
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    /** The last element; throws NoSuchElementException for an empty list. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object getOrNull(int index, List list) {
        // A negative or past-the-end index yields null instead of throwing, so a stored null
        // element looks the same as an out-of-range index.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Map copyMutable(Map map) {
        // LinkedHashMap keeps the source's iteration order, and later changes to the copy do not
        // touch the source.
        return new LinkedHashMap(map);
    }

    public static List copyOf(Collection items) {
        // Copies first, then wraps read-only, so later changes to items do not show in the result.
        return Collections.unmodifiableList(new ArrayList(items));
    }

    public static List plus(Collection first, Collection second) {
        // Presized to both sizes. The result lists first, then second, keeps duplicates, and is a
        // mutable ArrayList.
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
