/*
 * Presents the window [offset, offset + length) of a SnapshotList as a mutable List, forwarding
 * reads and writes to the root at offset-shifted indices. Each access first compares the root's
 * modification count with the cached modCount and throws ConcurrentModificationException on a
 * mismatch, so a change made to the root by any other path invalidates the view. Each successful
 * write refreshes modCount and adjusts length. retainAll works on the root's persistent state
 * through a read, rebuild and commit loop.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotSubList implements List, MutableListMarker {
    public final SnapshotList root;
    public final int offset;
    public int modCount;
    public int length;

    /**
     * toIndex is exclusive, so 2 to 5 covers root indices 2, 3 and 4 with length 3; no bounds are
     * checked here.
     */
    public SnapshotSubList(SnapshotList root, int fromIndex, int toIndex) {
        this.root = root;
        this.offset = fromIndex;
        this.modCount = SnapshotListSupport.modificationCount(root);
        this.length = toIndex - fromIndex;
    }

    /**
     * Inserts right after the view's last element, not at the root's end: with offset 2 and length
     * 3 the element goes to root index 5.
     */
    @Override
    public final boolean add(Object element) {
        checkForComodification();
        int index = offset + length;
        SnapshotList root = this.root;
        root.add(index, element);
        length++;
        modCount = SnapshotListSupport.modificationCount(root);
        return true;
    }

    /**
     * The index is relative to this view. Length grows by the collection's size only when the root
     * reports a change.
     */
    @Override
    public final boolean addAll(int index, Collection elements) {
        checkForComodification();
        int actual = index + offset;
        SnapshotList root = this.root;
        boolean changed = root.addAll(actual, elements);
        if (changed) {
            int size = this.length;
            this.length = elements.size() + size;
            modCount = SnapshotListSupport.modificationCount(root);
        }
        return changed;
    }

    public final void checkForComodification() {
        if (SnapshotListSupport.modificationCount(root) != modCount) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * An empty view returns at once, without the comodification check.
     */
    @Override
    public final void clear() {
        if (length > 0) {
            checkForComodification();
            int size = this.length;
            int start = offset;
            int end = size + start;
            SnapshotList root = this.root;
            root.removeRange(start, end);
            length = 0;
            modCount = SnapshotListSupport.modificationCount(root);
        }
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    /**
     * An empty collection is trivially contained; otherwise each element goes through contains,
     * stopping at the first miss.
     */
    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = elements;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        do {
            if (!it.hasNext()) {
                return true;
            }
        } while (contains(it.next()));
        return false;
    }

    @Override
    public final Object get(int index) {
        checkForComodification();
        SnapshotListSupport.checkIndex(index, length);
        int actual = offset + index;
        return root.get(actual);
    }

    /**
     * Scans root indices offset to offset + length - 1 and returns the position relative to the
     * view: with offset 2, a match at root index 4 returns 2. Intrinsics.areEqual makes the
     * comparison null-aware.
     */
    @Override
    public final int indexOf(Object element) {
        checkForComodification();
        int start = offset;
        int size = this.length + start;
        Iterator it = CoroutineFlowKt.rangeUntil(start, size).iterator();
        while (((StepIntIterator) it).hasNextElement) {
            int i = ((PrimitiveIntIterator) it).nextInt();
            if (Intrinsics.areEqual(element, root.get(i))) {
                return i - start;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return length == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        checkForComodification();
        int start = offset;
        int end = this.length + start;
        int i = end - 1;
        while (i >= start) {
            int index = i;
            if (Intrinsics.areEqual(element, root.get(index))) {
                return index - start;
            }
            i = index - 1;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int index) {
        checkForComodification();
        IntHolder adapter = new IntHolder();
        adapter.value = index - 1;
        SubListIterator iterator = new SubListIterator(adapter, this);
        return iterator;
    }

    /**
     * Only the comodification check runs here; the shifted index goes to the root, and length
     * drops by one after the root removes the element.
     */
    @Override
    public final Object remove(int index) {
        checkForComodification();
        int actual = offset + index;
        SnapshotList root = this.root;
        Object removed = root.remove(actual);
        length--;
        modCount = SnapshotListSupport.modificationCount(root);
        return removed;
    }

    /**
     * Each element of the argument removes at most one occurrence, the first in the view, so
     * duplicates in the argument remove that many occurrences.
     */
    @Override
    public final boolean removeAll(Collection elements) {
        boolean changed = false;
        Iterator it = elements.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            boolean result = remove(element);
            changed = changed || result;
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        checkForComodification();
        SnapshotList root = this.root;
        int start = offset;
        int end = length + start;
        int initialSize = root.size();
        boolean retained;

        // Each pass reads the current record's modification number and list under
        // SnapshotListSupport.sync, applies retainAll to the fixed range in a builder, and stops
        // early if the built list equals the old one. Otherwise it tries to commit against that
        // modification number while holding SnapshotKernel.lock, then calls notifyWrite outside
        // the lock. If tryCommit returns false, the pass repeats from a fresh read.
        do {
            int modCount0;
            PersistentListBase state;
            synchronized (SnapshotListSupport.sync) {
                ListStateRecord first = root.firstRecord;
                first.getClass();
                ListStateRecord current = (ListStateRecord) SnapshotKernel.readable(first);
                modCount0 = current.modification;
                state = current.list;
            }
            state.getClass();
            PersistentListBuilder builder = state.builder();
            builder.subList(start, end).retainAll(elements);
            PersistentListBase snapshot = builder.build();
            if (Intrinsics.areEqual(snapshot, state)) {
                break;
            }
            ListStateRecord node = root.firstRecord;
            node.getClass();
            Snapshot stateSnapshot;
            synchronized (SnapshotKernel.lock) {
                stateSnapshot = SnapshotKernel.currentSnapshot();
                retained = SnapshotListSupport.tryCommit((ListStateRecord) SnapshotKernel.writableRecord(node, root, stateSnapshot), modCount0, snapshot, true);
            }
            SnapshotKernel.notifyWrite(stateSnapshot, root);
        } while (!retained);
        // The removed count comes from the root's size before and after; when nothing was removed,
        // modCount and length stay as they were.
        int removed = initialSize - root.size();
        if (removed <= 0) {
            return false;
        }
        modCount = SnapshotListSupport.modificationCount(this.root);
        length -= removed;
        return true;
    }

    /**
     * The index is checked against length before the comodification check, and length is
     * unchanged.
     */
    @Override
    public final Object set(int index, Object element) {
        SnapshotListSupport.checkIndex(index, length);
        checkForComodification();
        int actual = index + offset;
        SnapshotList root = this.root;
        Object previous = root.set(actual, element);
        modCount = SnapshotListSupport.modificationCount(root);
        return previous;
    }

    @Override
    public final int size() {
        return length;
    }

    /**
     * Bounds are relative to this view, and the child adds this view's offset, so nested views
     * still index the root directly: offset 2 with subList(1, 3) covers root indices 3 and 4.
     */
    @Override
    public final List subList(int fromIndex, int toIndex) {
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > length) {
            BoundsChecks.throwOutOfBounds("fromIndex or toIndex are out of bounds");
        }
        checkForComodification();
        int offset = this.offset;
        return new SnapshotSubList(root, fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object[] toArray() {
        return RuntimeHelpers.toArrayOf(this);
    }

    @Override
    public final Object[] toArray(Object[] elements) {
        return RuntimeHelpers.toArrayInto(this, elements);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index >= 0) {
            remove(index);
            return true;
        }
        return false;
    }

    @Override
    public final void add(int index, Object element) {
        checkForComodification();
        int actual = index + offset;
        SnapshotList root = this.root;
        root.add(actual, element);
        length++;
        modCount = SnapshotListSupport.modificationCount(root);
    }

    /**
     * Appends at the end of the view by passing length as the relative index.
     */
    @Override
    public final boolean addAll(Collection elements) {
        return addAll(length, elements);
    }
}
