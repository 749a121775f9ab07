/*
 * Pairs a given ListScope with an ArrayList of items that each instance creates empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder2 {
   public final ArrayList items = new ArrayList<>();
   public final ListScope scope;

   public ListHolder2(ListScope scope) {
      this.scope = scope;
   }
}
