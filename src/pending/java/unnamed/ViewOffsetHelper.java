/*
 * Moves a view vertically to a target offset from its recorded layout top, and horizontally back
 * to its recorded layout left. setTargetTop stores a new target and reapplies offsets only when
 * the target changes, returning whether it did.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
   public final View view;
   public int layoutTop;
   public int layoutLeft;
   public int targetTop;

   public ViewOffsetHelper(View view) {
      this.view = view;
   }

   public final void applyOffsets() {
      int targetTop = this.targetTop;
      View view = this.view;
      // The shift is relative to where the view is now: layoutTop 100, current top 130 and target
      // 20 give 20 - 30 = -10, leaving the top at 120.
      int offset = targetTop - (view.getTop() - this.layoutTop);
      WeakHashMap animators = ViewCompatHolder.propertyAnimators;
      view.offsetTopAndBottom(offset);
      view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
   }

   public final boolean setTargetTop(int targetTop) {
      if (this.targetTop != targetTop) {
         this.targetTop = targetTop;
         this.applyOffsets();
         return true;
      } else {
         return false;
      }
   }
}
