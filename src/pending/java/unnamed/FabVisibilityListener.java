/*
 * Tracks one FAB show or hide animation on its FabImpl owner. At start the button is made visible
 * through internalSetVisibility, the owner's state is set to 1 and the animator is stored. Cancel
 * only sets a flag. End always resets the owner's state and animator, but applies the final
 * visibility and calls onHidden only when the run was not cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.VisibilityAwareImageButton;

public final class FabVisibilityListener extends AnimatorListenerAdapter {
   public final boolean visible;
   public final FabListener listener;
   public boolean canceled;
   public final FabImpl owner;

   public FabVisibilityListener(FabImpl owner, boolean visible, FabListener listener) {
      super();
      this.owner = owner;
      this.visible = visible;
      this.listener = listener;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      this.canceled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      FabImpl impl = this.owner;
      impl.animationState = 0;
      impl.currentAnimator = null;
      if (!this.canceled) {
         VisibilityAwareImageButton button = this.owner.imageButton;
         boolean visible = this.visible;
         // Passes 8 when visible is true and 4 otherwise, with visible itself as the second
         // argument.
         button.internalSetVisibility(visible ? 8 : 4, visible);
         FabListener fabListener = this.listener;
         if (fabListener != null) {
            ((FabVisibilityCallback)fabListener.callback).onHidden((FloatingActionButton)fabListener.fab);
         }

      }
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      FabImpl impl = this.owner;
      impl.imageButton.internalSetVisibility(0, this.visible);
      impl.animationState = 1;
      impl.currentAnimator = animation;
      // Clearing canceled at start lets a reused listener judge each run on its own.
      this.canceled = false;
   }
}
