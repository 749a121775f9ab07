/*
 * Provides one Comparator whose byte kind picks one of many orderings. Focus nodes are ordered by
 * their ancestor chains, items by bounding edges, sort keys by priority and views by elevation.
 * Other kinds order list entries, ranks, names, typed values and map-entry keys. The six shared
 * instances cover kinds 0 to 5, and the other kinds come through the constructor. Most cases cast
 * both arguments to the type they expect, so arguments of another type throw ClassCastException.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

/** Library-internal cases of MultiComparator (renamed library copies that the app never reaches); left out of the build. */
final class MultiComparatorLibraryCases implements Comparator<Object> {
    static final MultiComparatorLibraryCases focusOrder = new MultiComparatorLibraryCases((byte)0);
    /**
     * Kind 1 has no case of its own, so byName falls to the default branch and orders Map.Entry
     * objects by their String keys.
     */
    static final MultiComparatorLibraryCases byName = new MultiComparatorLibraryCases((byte)1);
    static final MultiComparatorLibraryCases byBounds = new MultiComparatorLibraryCases((byte)2);
    static final MultiComparatorLibraryCases byDepth = new MultiComparatorLibraryCases((byte)3);
    static final MultiComparatorLibraryCases byBoundsDescending = new MultiComparatorLibraryCases((byte)4);
    static final MultiComparatorLibraryCases byRect = new MultiComparatorLibraryCases((byte)5);

    /**
     * Chooses the branch in compare. A value with no matching case uses the default map-entry key
     * order.
     */
    public final byte kind;

    MultiComparatorLibraryCases(byte kind) {
        super();
        this.kind = kind;
    }

    @Override public int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                FocusNode focusA = (FocusNode) a;
                FocusNode focusB = (FocusNode) b;

                // When both nodes pass isDetached, their ancestor chains decide. When only one
                // does, that one sorts first. When neither does, the pair is equal.
                if (CoreUtils.isDetached(focusA) && CoreUtils.isDetached(focusB)) {
                    SortKey sortKeyA = FocusUtils.getSortKey(focusA);
                    SortKey sortKeyB = FocusUtils.getSortKey(focusB);

                    // Equal sort keys skip the walk and fall through to return 0.
                    if (!Intrinsics.areEqual(sortKeyA, sortKeyB)) {
                        // Collect the ancestors of each node, root first
                        Object[] pathA = new SortKey[16];
                        int sizeA = 0;
                        // Each step shifts the filled part right by one and stores the key at
                        // index 0. After the walk the outermost ancestor is first and the starting
                        // key is last.
                        for (; sortKeyA != null; sortKeyA = sortKeyA.parent()) {
                            int newSize = sizeA + 1;
                            // A full array grows to the larger of the needed size and double its
                            // length. The 17th entry turns 16 slots into 32.
                            if (pathA.length < newSize) {
                                int length = pathA.length;
                                Object[] grown = new Object[Math.max(newSize, length << 1)];
                                System.arraycopy(pathA, 0, grown, 0, length);
                                pathA = grown;
                            }
                            if (sizeA != 0) {
                                System.arraycopy(pathA, 0, pathA, 1, sizeA);
                            }
                            pathA[0] = sortKeyA;
                            sizeA++;
                        }

                        // Same root-first walk for the second key, into its own growable array.
                        Object[] pathB = new SortKey[16];
                        int sizeB = 0;
                        for (; sortKeyB != null; sortKeyB = sortKeyB.parent()) {
                            int newSize = sizeB + 1;
                            if (pathB.length < newSize) {
                                int length = pathB.length;
                                Object[] grown = new Object[Math.max(newSize, length << 1)];
                                System.arraycopy(pathB, 0, grown, 0, length);
                                pathB = grown;
                            }
                            if (sizeB != 0) {
                                System.arraycopy(pathB, 0, pathB, 1, sizeB);
                            }
                            pathB[0] = sortKeyB;
                            sizeB++;
                        }

                        // The paths are compared only over the shorter length. With A as [r, x, a]
                        // and B as [r, y], iterations is 1: index 0 matches, and index 1 compares
                        // the ranks of x and y.
                        int iterations = Math.min(sizeA - 1, sizeB - 1);
                        if (iterations >= 0) {
                            int i = 0;
                            while (true) {
                                // The first index where the two paths hold different keys decides,
                                // using getRank of those two ancestors.
                                if (!Intrinsics.areEqual(pathA[i], pathB[i])) {
                                    return CoreUtils.compare(((SortKey) pathA[i]).getRank(), ((SortKey) pathB[i]).getRank());
                                }
                                if (i == iterations) {
                                    break;
                                }
                                i++;
                            }
                        }

                        // Reached only when the shorter path matches the start of the longer one
                        // all the way, for example when one key is an ancestor of the other.
                        ErrorHelper.throwIllegalState("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (CoreUtils.isDetached(focusA)) return -1;
                    if (CoreUtils.isDetached(focusB)) return 1;
                }
                return 0;
            }
            case 2: {
                SortableItem a2 = (SortableItem) a;
                SortableItem b2 = (SortableItem) b;

                TimeSpan boundsA = a2.getBounds();
                TimeSpan boundsB = b2.getBounds();

                // Orders ascending by left edge, then top, then bottom, then right. Float.compare
                // returns 0 only on equal values, which sends the pair on to the next edge.
                int cmp = Float.compare(boundsA.left, boundsB.left);
                if (cmp == 0) {
                    cmp = Float.compare(boundsA.top, boundsB.top);
                    if (cmp == 0) {
                        cmp = Float.compare(boundsA.bottom, boundsB.bottom);
                        if (cmp == 0) {
                            cmp = Float.compare(boundsA.right, boundsB.right);
                        }
                    }
                }

                return cmp;
            }
            // Whichever has the greater priority is first in the order
            case 3: {
                SortKey sortKeyA = (SortKey) a;
                SortKey sortKeyB = (SortKey) b;

                // The arguments are swapped for the priority test only. Equal priorities fall back
                // to ascending hashCode, with the arguments in their normal order.
                int cmp = CoreUtils.compare(sortKeyB.priority, sortKeyA.priority);
                if (cmp == 0) {
                    cmp = CoreUtils.compare(sortKeyA.hashCode(), sortKeyB.hashCode());
                }

                return cmp;
            }
            case 4: {
                SortableItem a3 = (SortableItem) a;
                SortableItem b3 = (SortableItem) b;

                TimeSpan boundsA1 = a3.getBounds();
                TimeSpan boundsB1 = b3.getBounds();

                // Orders by right edge descending (b before a), then top and bottom ascending,
                // then left edge descending. A box whose right edge is 50 sorts before one at 40.
                int cmp = Float.compare(boundsB1.right, boundsA1.right);
                if (cmp == 0) {
                    cmp = Float.compare(boundsA1.top, boundsB1.top);
                    if (cmp == 0) {
                        cmp = Float.compare(boundsA1.bottom, boundsB1.bottom);
                        if (cmp == 0) {
                            cmp = Float.compare(boundsB1.left, boundsA1.left);
                        }
                    }
                }

                return cmp;
            }
            // By top edge, then by bottom edge
            case 5: {
                kotlin.Pair first = (kotlin.Pair) a;
                kotlin.Pair second = (kotlin.Pair) b;

                // Only the first element of each Pair, a TimeSpan, is read, so the second element
                // never affects the order.
                int yCmp = Float.compare(((TimeSpan) first.getFirst()).top, ((TimeSpan) second.getFirst()).top);
                return yCmp == 0 ? Float.compare(((TimeSpan) first.getFirst()).bottom, ((TimeSpan) second.getFirst()).bottom) : yCmp;
            }
            // Higher elevation first
            case 11: {
                View first = (View) a;
                View second = (View) b;

                WeakHashMap viewMap = ViewCompatHolder.viewMap;
                // Equal elevations, or a NaN on either side, make both tests false, and the result
                // is 0.
                float zFirst = first.getZ();
                float zSecond = second.getZ();
                if (zFirst > zSecond) {
                    return -1;
                }
                if (zFirst < zSecond) {
                    return 1;
                }
                return 0;
            }
            case 12: {
                SortKey sortKeyA = (SortKey) a;
                SortKey sortKeyB = (SortKey) b;

                // Same as kind 3 but ascending, so priority 1 sorts before priority 5. The
                // hashCode tiebreak is the same.
                int cmp = CoreUtils.compare(sortKeyA.priority, sortKeyB.priority);
                if (cmp == 0) {
                    cmp = CoreUtils.compare(sortKeyA.hashCode(), sortKeyB.hashCode());
                }

                return cmp;
            }
            case 13: {
                TabOrder a7 = (TabOrder) a;
                TabOrder b7 = (TabOrder) b;

                // Ascending by the order field. The result is a difference, so only its sign
                // carries meaning.
                return a7.order - b7.order;
            }
            case 15: {
                ListEntry first = (ListEntry) a;
                ListEntry second = (ListEntry) b;

                // Entries with a recyclerView come before those without, and pinned entries come
                // before unpinned ones.
                if ((first.recyclerView == null) != (second.recyclerView == null)) {
                    return (first.recyclerView == null) ? 1 : -1;
                }

                if (first.pinned != second.pinned) {
                    return first.pinned ? -1 : 1;
                }

                // firstPos is subtracted in reverse, so the larger firstPos sorts first. With
                // first.firstPos 4 and second.firstPos 2 the result is 2 - 4 = -2, so the first
                // entry leads. lastPos then sorts ascending.
                int firstPosDiff = second.firstPos - first.firstPos;
                if (firstPosDiff != 0) {
                    return firstPosDiff;
                }

                int lastPosDiff = first.lastPos - second.lastPos;
                if (lastPosDiff != 0) {
                    return lastPosDiff;
                }

                return 0;
            }
            case 16: {
                IndexedItem a8 = (IndexedItem) a;
                IndexedItem b8 = (IndexedItem) b;

                // Integer.compare gives ascending index order.
                return Integer.compare(a8.index, b8.index);
            }
            case 18: {
                // Every comparison through this kind ends in the throwable returned by
                // TypeHelpers.unsupported.
                throw TypeHelpers.unsupported(b);
            }
            case 19: {
                ((Marker) b).getClass();
                // Once both Marker casts succeed the result is always 0, since the boxed 0 is
                // compared with itself.
                Comparable comparable = 0;
                ((Marker) a).getClass();
                return comparable.compareTo(comparable);
            }
            case 21: {
                RankedItem a10 = (RankedItem) a;
                RankedItem b10 = (RankedItem) b;

                // Ascending rank, computed as a difference.
                return (a10.rank) - (b10.rank);
            }
            case 22: {
                NamedItem a11 = (NamedItem) a;
                NamedItem b11 = (NamedItem) b;

                // Names are ordered by StringUtils.compareStrings.
                return StringUtils.compareStrings(a11.name, b11.name);
            }
            case 23: {
                // typeOf gives each value a code. Values with different codes sort by the
                // difference of their codes, and a code of 0 on either side throws instead.
                int comparing1 = ValueTypes.typeOf(a);
                int comparing2 = ValueTypes.typeOf(b);

                if (comparing1 != comparing2) {
                    if (comparing1 == 0 || comparing2 == 0) {
                        throw null;
                    }
                    return comparing1 - comparing2;
                }

                // When the codes match, kindOf selects the natural order of Boolean, String, Long
                // or Double. Any other kind throws.
                switch (TypeHelpers.kindOf(comparing1)) {
                    case 0: return ((Boolean) a).compareTo((Boolean) b);
                    case 1: return ((String) a).compareTo((String) b);
                    case 2: return ((Long) a).compareTo((Long) b);
                    case 3: return ((Double) a).compareTo((Double) b);
                    default: throw null;
                }
            }
            default:
                // The default branch, also reached by kind 1, orders map entries by their String
                // keys. A key that is not a String throws ClassCastException.
                return ((String) ((Map.Entry) a).getKey()).compareTo((String) ((Map.Entry) b).getKey());
        }
    }
}
