/*
 * Orders objects of many unrelated types, choosing the rule by the kind byte fixed at
 * construction. Each case casts both arguments to the type its kind expects, so a mismatched type
 * throws ClassCastException. Any kind not listed falls through to comparing Map.Entry keys as
 * strings.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Comparator whose ordering is selected by {@link #kind}.
 */
public final class MultiComparator implements Comparator<Object> {
    public final byte kind;

    public MultiComparator(byte kind) {
        super();
        this.kind = kind;
    }

    @Override public int compare(Object a, Object b) {
        switch (kind) {
            case 1: {
                ActionPayload a1 = (ActionPayload) a;
                ActionPayload b1 = (ActionPayload) b;

                if (a1 == b1) {
                    return 0;
                }

                // A pinned item against a visible one sorts first, and the reverse pair sorts
                // last; any other pair is ordered by source name, ignoring case.
                if (a1.pinned && b1.visible) {
                    return -1;
                }

                if (a1.visible && b1.pinned) {
                    return 1;
                }

                return a1.source.getName().compareToIgnoreCase(b1.source.getName());
            }
            case 6: {
                int[] coordsA = (int[]) a;
                int[] coordsB = (int[]) b;

                // Subtracts first coordinates only: x values 3 and 10 give -7, and arrays that tie
                // at index 0 compare equal whatever follows.
                return coordsA[0] - coordsB[0];
            }
            case 7: {
                ItemRange a4 = (ItemRange) a;
                ItemRange b4 = (ItemRange) b;

                return Integer.valueOf(a4.start).compareTo(b4.start);
            }
            case 8: {
                ApplicationListItem a5 = (ApplicationListItem) a;
                ApplicationListItem b5 = (ApplicationListItem) b;

                return String.CASE_INSENSITIVE_ORDER.compare(a5.label, b5.label);
            }
            // Arguments are swapped compared with kind 14, which gives descending label order.
            case 9: return StringUtils.compareStrings(((DocumentNode) b).getLabel(), ((DocumentNode) a).getLabel());
            case 10: {
                Locale a6 = (Locale) a;
                Locale b6 = (Locale) b;

                return StringUtils.compareStrings(a6.getDisplayName(), b6.getDisplayName());
            }
            case 14: {
                return StringUtils.compareStrings(((DocumentNode) a).getLabel(), ((DocumentNode) b).getLabel());
            }
            case 17: {
                androidx.constraintlayout.core.SolverVariable a9 = (androidx.constraintlayout.core.SolverVariable) a;
                androidx.constraintlayout.core.SolverVariable b9 = (androidx.constraintlayout.core.SolverVariable) b;
                // Ascending by variable id.
                return (a9.id) - (b9.id);
            }
            case 20: {
                View first = (View) a;
                View second = (View) b;

                // Sorts views top to bottom by the top edge within their parent.
                return first.getTop() - second.getTop();
            }
            // The library kinds live in MultiComparatorLibraryCases; the app creates none of them.
            default: {
                // Keys must be Strings; this is natural, case-sensitive order.
                return ((String) ((Map.Entry) a).getKey()).compareTo((String) ((Map.Entry) b).getKey());
            }
        }
    }
}
