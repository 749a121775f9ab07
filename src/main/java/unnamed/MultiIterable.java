/*
 * Iterable that adapts one of several source shapes chosen by kind: an object array, the array
 * inside a DispatchingSupplier, or a Kotlin Sequence. Other kinds yield nothing.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.ArraysKt;

import java.util.Iterator;

public final class MultiIterable implements Iterable, KMappedMarker {

    /**
     * Selects how the source is iterated.
     */
    public final byte kind;
    /**
     * Its runtime type must match kind, since iterator casts it without checking.
     */
    public final Object source;

    public MultiIterable(final Object source, final byte type) {
        this.kind = type;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                final Object[] array = (Object[])this.source;
                // A null array fails here with NullPointerException before any iterator is built.
                array.getClass();
                return new SizeIterator(array);
            case 1:
                return new SizeIterator(ArraysKt.asList((Object[]) ((DispatchingSupplier) this.source).source));
            case 2:
                Sequence sequence = (Sequence)this.source;
                return sequence.iterator();
            default:
                // Other kinds: see MultiIterableLibraryCases; nothing to iterate here.
                return kotlin.collections.CollectionsKt.emptyList().iterator();
        }
    }
}
