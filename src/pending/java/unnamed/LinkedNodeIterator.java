/*
 * Iterates a chain of LinkedEntry nodes from next up to and including tail. It also listens for
 * node removals and moves its cursor and bound, so iteration can continue after an entry is
 * unlinked.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends EntryRemovalListener implements Iterator {
    public LinkedEntry tail;
    public LinkedEntry next;

    /**
     * If the removed node is both the cursor and the bound, iteration ends. If it is the bound,
     * the bound moves back to its previous entry. If it is the cursor, the cursor advances to its
     * next entry, unless the cursor is now the bound or the bound is null, in which case iteration
     * ends.
     */
    @Override
    public final void onNodeRemoved(LinkedEntry removedNode) {
        LinkedEntry nextTail = this.tail;
        LinkedEntry resultingNextTail = null;

        if (nextTail == removedNode && removedNode == this.next) {
            this.next = null;
            this.tail = null;
            nextTail = null;
        }

        if (nextTail == removedNode) {
            nextTail = nextTail.previousEntry;
            this.tail = nextTail;
        }

        LinkedEntry nextNode = this.next;

        if (nextNode == removedNode) {
            if (nextNode != nextTail && nextTail != null) {
                resultingNextTail = nextNode.nextEntry;
            }

            this.next = resultingNextTail;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        // Returns the current node. When that node is the tail, or the tail is null, the cursor
        // becomes null and hasNext turns false.
        LinkedEntry result = this.next;
        LinkedEntry tail = this.tail;
        this.next = result != tail && tail != null ? result.nextEntry : null;

        return result;
    }
}
