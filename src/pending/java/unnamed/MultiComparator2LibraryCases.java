/*
 * Sorts items by a delegate comparator and breaks the delegate's ties; the byte mode chooses how.
 * Mode 1 falls back to the weight and then the position of each item's SortKey. Mode 2 falls back
 * to the items' index. Any other mode reports every pair as equal.
 */
package unnamed;

import java.util.Comparator;

/** Library-internal cases of MultiComparator2 (renamed library copies that the app never reaches); left out of the build. */
final class MultiComparator2LibraryCases implements Comparator {
    public final byte mode;
    public final Object delegate;

    MultiComparator2LibraryCases(Object delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            case 1:
                // The delegate decides first. Only a zero result reaches the key test below, which
                // orders by the left item's key weight ascending, then by position when the
                // weights are equal.
                final int result = ((Comparator) this.delegate).compare(left, right);
                if (result != 0) return result;
                final SortKey childPos = ((SortableItem) left).key;
                final SortKey leftPos = ((SortableItem) right).key;
                if (leftPos.getWeight() == childPos.getWeight())
                    return ComparisonUtils.compareInts(childPos.getPosition(), leftPos.getPosition());
                else return Float.compare(childPos.getWeight(), leftPos.getWeight());

            case 2:
                int contains2 = ((MultiComparator2) this.delegate).compare(left, right);
                // A zero from the delegate falls back to ascending index order. Two tied items
                // with index 3 and index 7 compare as 3 before 7.
                return contains2 == 0 ? ((Comparable) Integer.valueOf(((SortableItem) left).index)).compareTo(Integer.valueOf(((SortableItem) right).index)) : contains2;
            default:
                return 0;
        }
    }
}
