/*
 * Exposes a view group's children as a Sequence. Each call to iterator starts a fresh
 * ChildIterator at index 0 that reads children by position. hasNext reads getChildCount on every
 * call, so the end follows children added or removed during iteration. remove deletes the child
 * last returned and steps the index back, so the child that moved into its slot comes next.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMutableIterator;
import kotlin.sequences.Sequence;

/**
 * The child views of a view group as a sequence, in layout order (kind 3).
 */
public final class ViewChildren implements Sequence {
    public final ViewGroup group;
    public final byte kind;

    public ViewChildren(ViewGroup group, byte kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        final ViewGroup viewGroup = this.group;
        return new ChildIterator(viewGroup);
    }

    /** Walks the children by index; remove() takes the last returned child out of the group. */
    public static final class ChildIterator implements Iterator<View>, KMutableIterator {
        public final ViewGroup viewGroup;
        /**
         * Starts at 0 and always points at the next child to return.
         */
        public int index;

        public ChildIterator(ViewGroup viewGroup) {
            this.viewGroup = viewGroup;
        }

        @Override
        public final boolean hasNext() {
            return this.index < this.viewGroup.getChildCount();
        }

        @Override
        public final View next() {
            ViewGroup viewGroup = this.viewGroup;
            int i = this.index;
            this.index = i + 1;
            View child = viewGroup.getChildAt(i);
            if (child != null) {
                return child;
            }
            // getChildAt gives null for an index outside the group, for example when next is
            // called after hasNext returned false.
            throw new IndexOutOfBoundsException();
        }

        @Override
        public final void remove() {
            ViewGroup viewGroup = this.viewGroup;
            // Example: after next returned the child at 2, index is 3. remove sets it back to 2
            // and removes that child, so the former child 3 is returned by the following next.
            int i = this.index - 1;
            this.index = i;
            viewGroup.removeViewAt(i);
        }
    }
}
