/*
 * Applies window insets to a view through dispatchApplyWindowInsets, first touching
 * InsetsConstants so that its class initialization has run.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
   public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
      // reading the field initializes InsetsConstants
      int marker = InsetsConstants.marker;
      return view.dispatchApplyWindowInsets(insets);
   }
}
