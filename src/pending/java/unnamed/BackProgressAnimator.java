/*
 * Drives a side container's scale and slide during a predictive back gesture. updateProgress
 * rescales the view and its children as the gesture moves. animateRestore animates the scales back
 * to 1, and animateFinish slides the view off the edge it sits on. The three maximum distances are
 * read once from dimension resources in pixels and turned into fractions of the current view size
 * at each update.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class BackProgressAnimator extends BackProgressBase {
   public final float growScaleXDistance;
   public final float shrinkScaleXDistance;
   public final float scaleYDistance;

   public BackProgressAnimator(View rootView) {
      super(rootView);
      Resources res = rootView.getResources();
      this.shrinkScaleXDistance = res.getDimension(DimenIds.m3_back_progress_side_container_max_scale_x_distance_shrink);
      this.growScaleXDistance = res.getDimension(DimenIds.m3_back_progress_side_container_max_scale_x_distance_grow);
      this.scaleYDistance = res.getDimension(DimenIds.m3_back_progress_side_container_max_scale_y_distance);
   }

   public final void animateRestore() {
      // Runs only while the base class holds a back event. It animates the container's X and Y
      // scale and each child's Y scale to 1 over duration.
      if (this.getBackEvent() != null) {
         AnimatorSet set = new AnimatorSet();
         View view = this.view;
         set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{1.0F}),
               ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0F}));
         if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            for(int i = 0; i < group.getChildCount(); ++i) {
               set.playTogether(ObjectAnimator.ofFloat(group.getChildAt(i), View.SCALE_Y, new float[]{1.0F}));
            }
         }

         set.setDuration(this.duration);
         set.start();
      }
   }

   public final void animateFinish(BackSwipeEvent backEvent, int gravity, AnimatorListenerAdapter closeListener, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
      // The swipe counts as the system edge only when swipeEdge is 0. FinishListener receives that
      // flag together with the gravity.
      boolean isSystemBackEdge = backEvent.swipeEdge == 0;
      // Masking the absolute gravity with 3 and requiring both bits marks the view as on the left.
      // Start and end gravities are first resolved against the layout direction.
      boolean leftGravity = (Gravity.getAbsoluteGravity(gravity, this.view.getLayoutDirection()) & 3) == 3;
      float viewWidth = (float)this.view.getWidth();
      float actualWidth = this.view.getScaleX() * viewWidth;
      int marginHorizontal = 0;
      ViewGroup.LayoutParams params = this.view.getLayoutParams();
      if (params instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)params;
         marginHorizontal = leftGravity ? marginParams.leftMargin : marginParams.rightMargin;
      }

      // The slide distance is the scaled width plus the margin on the docked side, negated for a
      // left view. For example, width 300 at scaleX 0.9 with a 16 px left margin gives 270 + 16 =
      // 286, so the view slides to -286.
      actualWidth += (float)marginHorizontal;
      ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_X, new float[]{leftGravity ? -actualWidth : actualWidth});
      if (animatorUpdateListener != null) {
         animator.addUpdateListener(animatorUpdateListener);
      }

      animator.setInterpolator(new EdgeInterpolator((byte)1));
      // MathUtils.lerpDuration takes maxDuration, the event progress and minDuration, so the
      // finish duration depends on how far the swipe went.
      animator.setDuration(MathUtils.lerpDuration(this.maxDuration, backEvent.progress, this.minDuration));
      animator.addListener(new FinishListener(this, isSystemBackEdge, gravity));
      animator.addListener(closeListener);
      animator.start();
   }

   public final void updateProgress(int activeEdge, float progress, boolean systemBackEdge) {
      // The base interpolator eases progress before any scale is computed, so the scale follows
      // the eased value rather than the raw swipe fraction.
      progress = this.interpolator.getInterpolation(progress);
      boolean leftGravity;
      if ((Gravity.getAbsoluteGravity(activeEdge, this.view.getLayoutDirection()) & 3) == 3) {
         leftGravity = true;
      } else {
         leftGravity = false;
      }

      int grow;
      // Grows when the swipe edge and the gravity side agree; otherwise shrinks.
      if (systemBackEdge == leftGravity) {
         grow = 1;
      } else {
         grow = 0;
      }

      int width = this.view.getWidth();
      int height = this.view.getHeight();
      float fWidth = (float)width;
      // A view with zero width or height is not laid out yet. Skipping it avoids dividing by zero
      // when the ratios are computed.
      if (fWidth > 0.0F) {
         float fHeight = (float)height;
         if (fHeight > 0.0F) {
            float ratioXShrinkDistance = this.shrinkScaleXDistance / fWidth;
            float ratioXGrowDistance = this.growScaleXDistance / fWidth;
            float ratioYDistance = this.scaleYDistance / fHeight;
            float pivotX = 0.0F;
            View targetView = this.view;
            // The container scales about its docked edge: x 0 for a left view, and its full width
            // otherwise.
            if (!leftGravity) {
               pivotX = (float)width;
            }

            targetView.setPivotX(pivotX);
            // With width 400 and a 40 px grow distance, the ratio is 0.1, so scaleX reaches 1.1 at
            // full progress. A 20 px shrink distance instead gives 1 - 0.05 = 0.95.
            float shrinkForegroundChildren = MathUtils.lerp(0.0F, grow != 0 ? ratioXGrowDistance : -ratioXShrinkDistance, progress);
            float scaleXProgress = 1.0F + shrinkForegroundChildren;
            float scaleYProgress = 1.0F - MathUtils.lerp(0.0F, ratioYDistance, progress);
            if (!Float.isNaN(scaleXProgress) && !Float.isNaN(scaleYProgress)) {
               this.view.setScaleX(scaleXProgress);
               this.view.setScaleY(scaleYProgress);
               if (this.view instanceof ViewGroup) {
                  ViewGroup group = (ViewGroup)this.view;
                  for(int i = 0; i < group.getChildCount(); ++i) {
                     View child = group.getChildAt(i);
                     float childPivotX;
                     if (leftGravity) {
                        // Each child's pivot sits on the container edge opposite the container's
                        // pivot. With width 400 and a child spanning 20 to 120, a left view gives
                        // 400 - 120 + 100 = 380 in child coordinates, the container's right edge.
                        // A right view gives -20, the container's left edge.
                        childPivotX = (float)width - (float)child.getRight() + (float)child.getWidth();
                     } else {
                        childPivotX = -((float)child.getLeft());
                     }

                     child.setPivotX(childPivotX);
                     // A pivot at minus the child's top puts each child's Y pivot on the
                     // container's top edge.
                     child.setPivotY(-((float)child.getTop()));
                     float childScaleX;
                     // Counter-scales children while growing. For example, a container at 1.1
                     // gives children 0.9.
                     if (grow != 0) {
                        childScaleX = 1.0F - shrinkForegroundChildren;
                     } else {
                        childScaleX = 1.0F;
                     }

                     float childScaleY;
                     if (scaleYProgress != 0.0F) {
                        // Keeps the children's proportions against the container. With scaleX 1.1,
                        // scaleY 0.95 and child X 0.9, child Y is about 1.042. A zero scaleY falls
                        // back to 1.
                        childScaleY = scaleXProgress / scaleYProgress * childScaleX;
                     } else {
                        childScaleY = 1.0F;
                     }

                     // NaN scales are never applied, neither to the container above nor to a child
                     // here.
                     if (!Float.isNaN(childScaleX) && !Float.isNaN(childScaleY)) {
                        child.setScaleX(childScaleX);
                        child.setScaleY(childScaleY);
                     }
                  }
               }

            }
         }
      }

   }

}
