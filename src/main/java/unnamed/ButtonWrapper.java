/*
 * Holds a Button as a view binding so callers reach it directly.
 */
package unnamed;

import android.widget.Button;

public final class ButtonWrapper implements ViewBinding {
   public final Button button;

   public ButtonWrapper(Button button) {
      this.button = button;
   }

}
