/*
 * An entry iterator over a MapSource that delegates to an EntryIterator; hasNext reads the
 * delegate's hasMore field and next casts each item to Map.Entry.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, KMappedMarker {
    public final EntryIterator delegate;

    public MapEntryIterator(MapSource store) {
        // Exactly eight SlotNodeImpl slots, each bound to this iterator, are built before the
        // delegate.
        SlotNode[] slots = new SlotNode[8];
        for (int i = 0; i < 8; i++) {
            slots[i] = new SlotNodeImpl(this);
        }
        this.delegate = new EntryIterator(store, slots);
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasMore;
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) delegate.next();
        return entry;
    }

    @Override
    public final void remove() {
        delegate.remove();
    }
}
