/*
 * A ListIterator that keeps its cursor in index. next reads at index and advances, previous steps
 * back and reads, and add inserts at the cursor and moves past the new element. Every change goes
 * straight to the backing list.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;
import java.util.ListIterator;

public final class IndexedListIterator implements ListIterator, KMappedMarker {
    public final List list;
    public int index;
    /**
     * Position of the element last returned by next or previous, which set overwrites. add and
     * remove leave it unchanged.
     */
    private int lastReturned;

    public IndexedListIterator(int i, List list2) {
        this.list = list2;
        this.index = i;
    }

    public final void add(Object obj) {
        this.list.add(this.index, obj);
        this.index++;
    }

    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    public final Object next() {
        List list2 = this.list;
        int i = this.index;
        this.index = i + 1;
        this.lastReturned = i;
        Object obj = list2.get(i);
        return obj;
    }

    public final int nextIndex() {
        return this.index;
    }

    public final Object previous() {
        List list2 = this.list;
        int i = this.index - 1;
        this.index = i;
        this.lastReturned = i;
        Object obj = list2.get(i);
        return obj;
    }

    public final int previousIndex() {
        return this.index - 1;
    }

    /**
     * Removes the element just before the cursor and moves the cursor back by one.
     */
    public final void remove() {
        List list2 = this.list;
        int i = this.index - 1;
        this.index = i;
        list2.remove(i);
    }

    public final void set(Object obj) {
        this.list.set(this.lastReturned, obj);
    }
}
