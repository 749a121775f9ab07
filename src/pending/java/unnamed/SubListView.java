/*
 * A window of length elements starting at offset inside another ArrayBackedList, sharing its
 * backing array instead of copying. Indexes are checked against length and then shifted by offset
 * into the source. subList asks the source directly, so views never stack on views.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView extends ArrayBackedList {
    public final ArrayBackedList source;
    public final transient int offset;
    public final transient int length;

    public SubListView(ArrayBackedList source, int fromIndex, int length) {
        this.source = source;
        this.offset = fromIndex;
        this.length = length;
    }

    @Override
    public final Object[] backingArray() {
        return this.source.backingArray();
    }

    @Override
    public final int backingEnd() {
        // Bounds are absolute within the shared array: a source starting at 2 with offset 3 and
        // length 4 ends at 2 + 3 + 4 = 9.
        return this.source.backingStart() + this.offset + this.length;
    }

    @Override // java.util.List
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        return this.source.get(index + this.offset);
    }

    @Override
    public final int backingStart() {
        return this.source.backingStart() + this.offset;
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ArrayBackedList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        ArrayBackedList list = this.source;
        int i = this.offset;
        // With offset 5, subList(1, 3) becomes source.subList(6, 8).
        return list.subList(fromIndex + i, toIndex + i);
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.length;
    }
}
