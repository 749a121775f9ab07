/*
 * Walks an IndexedArrayMap by position and returns itself from next() as the Map.Entry, so each
 * entry method reads the container's current slot rather than a stored copy. An entry is usable
 * only between a next() call and a remove(); outside that window, entry methods go to
 * ErrorReporter.unsupported. An entry kept after a later next() call reads the later slot.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CompactMapEntryIterator implements Iterator, Map.Entry {
   public boolean entryValid;
   public final IndexedArrayMap container;
   public int lastIndex;
   public int currentIndex;

   public CompactMapEntryIterator(IndexedArrayMap container) {
      this.container = container;
      // The end index is fixed here and moves only through this iterator's remove, so other
      // changes to the container during the walk are not seen by hasNext.
      this.lastIndex = container.size - 1;
      this.currentIndex = -1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this.entryValid) {
         if (other instanceof Map.Entry) {
            Map.Entry otherEntry = (Map.Entry)other;
            Object otherKey = otherEntry.getKey();
            if (Intrinsics.areEqual(otherKey, this.container.keyAt(this.currentIndex))) {
               Object otherValue = otherEntry.getValue();
               if (Intrinsics.areEqual(otherValue, this.container.valueAt(this.currentIndex))) {
                  return true;
               }
            }

            return false;
         } else {
            return false;
         }
      } else {
         // After remove(), or before the first next(), the entry methods report an error instead
         // of reading a slot that no longer holds this entry.
         ErrorReporter.unsupported("This container does not support retaining Map.Entry objects");
         return false;
      }
   }

   @Override
   public final Object getKey() {
      if (this.entryValid) {
         return this.container.keyAt(this.currentIndex);
      } else {
         ErrorReporter.unsupported("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final Object getValue() {
      if (this.entryValid) {
         return this.container.valueAt(this.currentIndex);
      } else {
         ErrorReporter.unsupported("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final boolean hasNext() {
      return this.currentIndex < this.lastIndex;
   }

   /**
    * Follows the Map.Entry rule that the hash is the key's hash XOR the value's hash, with null
    * counting as 0.
    */
   @Override
   public final int hashCode() {
      if (this.entryValid) {
         Object k = this.container.keyAt(this.currentIndex);
         Object v = this.container.valueAt(this.currentIndex);
         int valueHash = 0;
         int hashCode = k == null ? 0 : k.hashCode();
         if (v != null) {
            valueHash = v.hashCode();
         }

         return hashCode ^ valueHash;
      } else {
         ErrorReporter.unsupported("This container does not support retaining Map.Entry objects");
         return 0;
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Example: size 3 gives lastIndex 2; next() moves the index from -1 to 0, 1, then 2,
         // after which hasNext is false.
         ++this.currentIndex;
         this.entryValid = true;
         return this;
      } else {
         ErrorLog.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (this.entryValid) {
         this.container.removeAt(this.currentIndex);
         // After removeAt, later items move down one slot. Stepping both indexes back makes the
         // next next() land on the item that took the removed slot: removing at 1 of 3 leaves
         // index 0 and end 1, then next() returns the former third item.
         --this.currentIndex;
         --this.lastIndex;
         // A second remove() without a next() in between throws IllegalStateException.
         this.entryValid = false;
      } else {
         throw new IllegalStateException();
      }
   }

   @Override
   public final Object setValue(Object value) {
      if (this.entryValid) {
         return this.container.setValueAt(this.currentIndex, value);
      } else {
         ErrorReporter.unsupported("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final String toString() {
      // Goes through getKey and getValue, so calling it on an entry that is not valid also reaches
      // the unsupported report.
      Object key = this.getKey();
      return StringUtils2.concat(String.valueOf(key), "=", String.valueOf(this.getValue()));
   }
}
