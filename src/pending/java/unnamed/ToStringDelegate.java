/*
 * Wraps a Delegate so that its text form is exactly the delegate's toString.
 */
package unnamed;

public final class ToStringDelegate {
   public final Delegate delegate;

   public ToStringDelegate(Delegate del) {
      this.delegate = del;
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }
}
