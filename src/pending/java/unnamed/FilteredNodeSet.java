/*
 * Collects, from a SortableItem's child list, the nodes whose ids are keys of a given
 * IntObjectMap, and keeps the item's owner as the source.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import java.util.List;

public final class FilteredNodeSet {
    public final NodeSource source;
    public final NodeSet nodes;

    public FilteredNodeSet(SortableItem sortableItem, IntObjectMap filteredNodes) {
        this.source = sortableItem.owner;
        List children = SortableItem.toList(4, sortableItem);
        // Capacity is the full child count, the most nodes the filter can keep.
        this.nodes = new NodeSet(children.size());
        for (int i = 0; i < children.size(); i++) {
            SortableItem sortableItem2 = (SortableItem) children.get(i);
            // Only nodes whose id is a key of filteredNodes are added; children keep their list
            // order.
            if (filteredNodes.contains(sortableItem2.node)) {
                this.nodes.add(sortableItem2.node);
            }
        }
    }
}
