/*
 * Presents length elements starting at offset in a parent immutable list without copying them,
 * translating reads, array bounds and further sublists into parent indices.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableListBase {
    public final ImmutableListBase parentList;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableListBase immutableList, int offset, int length) {
        super((byte) 1);
        parentList = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's length, not against the parent's size.
        CollectionPreconditions.checkIndex(index, length);
        // For example, with offset 3 and length 4, get(2) reads parent index 5.
        int parentIndex = index + offset;
        ImmutableListBase parent = (ImmutableListBase) parentList;
        Object obj = parent.get(parentIndex);
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        ImmutableListBase list = (ImmutableListBase) parentList;
        // The backing array is shared with the parent; getStartIndex and getEndIndex mark this
        // view's part of it.
        return list.internalArray();
    }

    @Override
    public final int getStartIndex() {
        ImmutableListBase list = (ImmutableListBase) parentList;
        return list.getStartIndex() + offset;
    }

    @Override
    public final int getEndIndex() {
        ImmutableListBase parent = (ImmutableListBase) parentList;
        // The end index is the parent's start plus offset plus length.
        return parent.getStartIndex() + offset + length;
    }

    @Override
    public final ImmutableListBase subList(int startIndex, int endIndex) {
        CollectionPreconditions.checkRangeBounds(startIndex, endIndex, length);
        int parentStart = offset;
        ImmutableListBase list = (ImmutableListBase) parentList;
        // The new sublist is taken straight from the parent, so views do not nest: with offset 3,
        // subList(1, 3) becomes parent.subList(4, 6).
        return list.subList(startIndex + parentStart, endIndex + parentStart);
    }

    @Override
    public final int size() {
        return length;
    }
}
