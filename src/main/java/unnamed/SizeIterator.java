/*
 * Iterates either a fixed array, by an index it advances itself, or an iterator taken from an
 * iterable. The constructor chooses which one, and the other field stays null; removal is not
 * offered.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over an array or over the elements of an iterable (widget sizes, lists).
 */
public final class SizeIterator implements Iterator {
    public final byte kind;
    public final Object[] array;
    public final Iterator source;
    /**
     * Next array slot to return; it stays unused when iterating an iterable.
     */
    public int index;

    public SizeIterator(Object[] array) {
        this.kind = 1;
        this.array = array;
        this.source = null;
    }

    public SizeIterator(Iterable iterable) {
        this(iterable, (byte) 0);
    }

    public SizeIterator(Iterable iterable, byte kind) {
        this.kind = kind;
        this.array = null;
        this.source = iterable.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.array != null ? this.index < this.array.length : this.source.hasNext();
    }

    @Override
    public final Object next() {
        if (this.array == null) {
            return this.source.next();
        }
        // Past the end, the array branch throws NoSuchElementException carrying the index, for
        // example "3" for a three-element array.
        if (this.index >= this.array.length) {
            throw new NoSuchElementException(String.valueOf(this.index));
        }
        return this.array[this.index++];
    }
}
