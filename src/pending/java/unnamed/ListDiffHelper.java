/*
 * Compares items from an old and a new MutableVector of diff elements that belong to a node
 * chain's modifier update, reading both at one shared offset.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class ListDiffHelper {

   public final NodeChain owner;
   public Modifier.Node source;
   public int offset;
   public MutableVector oldData;
   public MutableVector newData;
   public boolean detectMoves;

   public ListDiffHelper(NodeChain owner, Modifier.Node source, int offset, MutableVector oldData, MutableVector newData, boolean detectMoves) {
      this.owner = owner;
      this.source = source;
      this.offset = offset;
      this.oldData = oldData;
      this.newData = newData;
      this.detectMoves = detectMoves;
   }

   // Items count as the same when they are equal or of the same class
   public final boolean areItemsTheSame(int oldIndex, int newIndex) {
      // Both indexes are shifted by the same offset, so with offset 2, oldIndex 0 and newIndex 0
      // read items[2] of each vector. The cast means any item that is not a DiffElement throws
      // ClassCastException.
      MutableVector oldData = this.oldData;
      int offset = this.offset;
      DiffElement oldItem = (DiffElement) oldData.items[oldIndex + offset];
      DiffElement newItem = (DiffElement) newData.items[offset + newIndex];
      return Intrinsics.areEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
   }

}
