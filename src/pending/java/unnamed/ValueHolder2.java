/*
 * Wraps any value, null included, and delegates equality and hashing to it, so holders of equal
 * values compare equal and a null value hashes to 0. toString prints a FailedValue by its own text
 * and anything else as Value(...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder2 {
   public final Object value;
   public static final ValueHolderCompanion Companion = new ValueHolderCompanion();

   public ValueHolder2(Object value) {
      this.value = value;
   }

   @Override
   public final int hashCode() {
      Object value = this.value;
      if (value == null) {
         return 0;
      }

      return value.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ValueHolder2) {
         Object value = ((ValueHolder2) other).value;
         if (Intrinsics.areEqual(this.value, value)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final String toString() {
      Object value = this.value;
      if (value instanceof FailedValue) {
         return ((FailedValue) value).toString();
      }

      return "Value(" + value + ')';
   }
}
