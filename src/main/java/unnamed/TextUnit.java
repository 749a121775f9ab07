/*
 * Wraps one long that packs a float value in its low 32 bits and a unit code above them. Static
 * helpers decode that long, and the instance methods reuse them for equality, hashing and text.
 */
package unnamed;


public final class TextUnit {
   /**
    * Indexed by the unit code: codes 0, 1 and 2 map to 0, 1L<<32 and 2L<<32, putting the unit bits
    * back in place. A code of 3 or more throws ArrayIndexOutOfBoundsException.
    */
   public static final long[] UNITS = new long[]{0L, 4294967296L, 8589934592L};
   public static final long NAN_BITS = 2143289344L;
   public final long packedValue;

   public TextUnit(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean valuesEqual(long first, long second) {
      return first == second;
   }

   // The unit is kept in bits 32-39 of the packed value
   public static final long unitOf(long value) {
      // Example: for 0x13F800000 the mask yields code 1, so the result is UNITS[1] = 4294967296.
      return UNITS[(int)((value & 0xff00000000L) >>> 32)];
   }

   public static final float floatValue(long value) {
      // Reinterprets the low 32 bits as float bits, so 0x3F800000 gives 1.0f.
      return Float.intBitsToFloat((int)(value & 4294967295L));
   }

   public static String describe(long value) {
      // Both known units print only the number, so equal numbers in different units produce the
      // same text.
      long unit = unitOf(value);
      if (unit == 0L) {
         return "Unspecified";
      } else if (unit == 4294967296L) {
         return floatValue(value) + "";
      } else if (unit == 8589934592L) {
         return floatValue(value) + "";
      } else {
         return "Invalid";
      }
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof TextUnit) {
         if (this.packedValue == ((TextUnit)other).packedValue) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public String toString() {
      return describe(this.packedValue);
   }
}
