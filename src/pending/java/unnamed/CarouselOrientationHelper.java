/*
 * Adapts a CarouselLayoutManager to the OrientationHelper contract by reading the padding and
 * space figures straight from the manager it wraps. Child placement is handed to the static
 * helpers of RecyclerView.LayoutManager.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper extends OrientationHelper {
   public final CarouselLayoutManager layoutManager;

   public CarouselOrientationHelper(CarouselLayoutManager manager) {
      super(1);
      this.layoutManager = manager;
   }

   @Override
   public final int getStartAfterPadding() {
      return this.layoutManager.o;
   }

   @Override
   public final int getTotalSpace() {
      return this.layoutManager.D();
   }

   @Override
   public final int getEndAfterPadding() {
      RecyclerView.LayoutManager manager = this.layoutManager;
      // The end boundary is the manager's n minus E(), recomputed on each call.
      return manager.n - manager.E();
   }

   @Override
   public final void layoutDecoratedWithMargins(View child, int head, int tail) {
      int left = this.layoutManager.D();
      ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
      // D() is passed as the second argument and again as the base of the fourth, which adds
      // A(child) and both horizontal margins to it; head and tail pass through unchanged.
      RecyclerView.LayoutManager.N(child, left, head, RecyclerView.LayoutManager.A(child) + params.leftMargin + params.rightMargin + left, tail);
   }
}
