/*
 * Appends items into a backing array that doubles when full (the 17th add grows 16 slots to 32)
 * and is read by position below size.
 */
package unnamed;

import java.util.Arrays;

/** Growable array of items read by index (items, size), cleared without shrinking. */
public final class ResourceHolderList {
    public Object[] items = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }

    public Object itemAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return items[index];
    }

    public void clear() {
        // Only the used slots are nulled so old items can be collected; the array keeps its grown
        // length.
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
