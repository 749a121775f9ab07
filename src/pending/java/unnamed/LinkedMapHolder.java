/*
 * Wraps an insertion-ordered map that starts empty or as a copy of a ValueMap's entries.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedMapHolder {
   public final LinkedHashMap map;

   public LinkedMapHolder(ValueMap source) {
      Map values = source.a;
      this.map = new LinkedHashMap<>(values);
   }

   public LinkedMapHolder() {
      this.map = new LinkedHashMap<>();
   }
}
