/*
 * Fixed list backed by an array whose first size slots hold the elements. The array may be longer
 * than size, and EMPTY is a shared zero-length instance.
 */
package unnamed;

public final class ImmutableObjectList extends ImmutableCollection {

    public final transient int size;
    public final transient Object[] elements;

    @Override
    public final Object get(int index) {
        CollectionPreconditions.checkIndex(index, size);
        // Throwing null raises NullPointerException, so a null element is never returned.
        if (elements[index] == null) throw null;

        return elements[index];
    }

    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);

    public ImmutableObjectList(int size, Object[] elements) {
        super((byte) 1);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final int internalLength() {
        return this.size;
    }

    @Override
    public final int copyInto(Object[] dest) {
        // Copies only the first size slots to the start of dest and returns that count, so dest
        // must hold at least size slots.
        System.arraycopy(this.elements, 0, dest, 0, this.size);
        return this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
