/*
 * A value type that wraps an integer pixel count as a SizeSpec. It equals only another Pixels with
 * the same count; its hash and its text, built by ValueUtils.joinInt between "Pixels(px=" and ")",
 * follow that count.
 */
package unnamed;

public final class Pixels implements SizeSpec {
   public final int pixels;

   public Pixels(int pixels) {
      this.pixels = pixels;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof Pixels) {
         if (this.pixels == ((Pixels)other).pixels) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.pixels);
   }

   @Override
   public String toString() {
      return ValueUtils.joinInt("Pixels(px=", this.pixels, ")");
   }
}
