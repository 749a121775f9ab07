/*
 * Wraps a source sequence and a function without iterating anything at construction. Each
 * iterator() call takes a fresh iterator from the source and wraps it in MappingIterator. The
 * function is then applied lazily, one element per next() call.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * Sequence derived from another one; kind 1 maps each element through the function.
 */
public final class ChainedSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;
    public final byte kind;

    public ChainedSequence(Sequence source, Function1 transform, byte kind) {
        // getClass() serves as a null check, so a null source or function throws
        // NullPointerException here rather than during iteration.
        source.getClass();
        transform.getClass();
        this.source = source;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        // A new source iterator per call lets the sequence be walked again whenever the source
        // itself allows it.
        final Iterator inner = this.source.iterator();
        final Function1 fn = this.transform;
        return new MappingIterator(inner, fn);
    }

    /** Iterator that returns fn(element) for each element of the source. */
    public static final class MappingIterator implements Iterator, KMappedMarker {
        public final Iterator inner;
        public final Function1 fn;

        public MappingIterator(Iterator inner, Function1 fn) {
            this.inner = inner;
            this.fn = fn;
        }

        @Override
        public final boolean hasNext() {
            // Delegates directly, so the mapped sequence has the same length as the source and the
            // function is not called here.
            return this.inner.hasNext();
        }

        @Override
        public final Object next() {
            // The function runs once per next(), and its result is not cached. If the source is
            // exhausted, NoSuchElementException is thrown before the function is reached.
            return this.fn.invoke(this.inner.next());
        }

        @Override
        public final void remove() {
            // Read-only: elements cannot be removed through the mapped view.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
