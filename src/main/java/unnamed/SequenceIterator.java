/*
 * Wraps the iterator of a Kotlin sequence, taken once at construction, and forwards hasNext and
 * next to it while refusing removal.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * Iterator over the elements of a sequence, read one by one on demand.
 */
public final class SequenceIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;

    public SequenceIterator(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    /**
     * Removal always throws, so the sequence's elements can only be read through this iterator,
     * never removed.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
