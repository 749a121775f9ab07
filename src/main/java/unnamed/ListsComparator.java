/*
 * Declares a check for whether two ArrayLists count as equal.
 */
package unnamed;

import java.util.ArrayList;

public interface ListsComparator {
    public boolean areListsEqual(ArrayList sourceList, ArrayList targetList);
}
