/*
 * Animator update listener with two modes chosen by constructor. In mode 0, built from two
 * ActionMenuViews, each frame turns the animated value into two alphas in a reused two-element
 * array and applies them to the views. In mode 1, each frame hands both views and the animated
 * fraction to a ViewAnimationCallback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

public final class DualViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final View firstView;
    public final View secondView;
    public final Object payload;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs an animator that produces Float values, or this cast throws.
                // computeAlphas fills fArr[0] and fArr[1], and each alpha is applied only to a
                // view that is not null.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                float[] fArr = (float[]) this.payload;
                HiltContexts.computeAlphas(floatValue, fArr);
                View view = (View) this.firstView;
                if (view != null) {
                    view.setAlpha(fArr[0]);
                }
                View view2 = (View) this.secondView;
                if (view2 != null) {
                    view2.setAlpha(fArr[1]);
                    return;
                }
                return;
            default:
                ViewAnimationCallback viewAnimationCallback = (ViewAnimationCallback) this.payload;
                viewAnimationCallback.onUpdate(this.firstView, this.secondView, valueAnimator.getAnimatedFraction());
                return;
        }
    }

    public DualViewAnimatorListener(ActionMenuView view, ActionMenuView view2) {
        this.mode = 0;
        this.firstView = view;
        this.secondView = view2;
        // Allocated once here, so every frame reuses the same array instead of allocating.
        this.payload = new float[2];
    }

    public DualViewAnimatorListener(ViewAnimationCallback viewAnimationCallback, View view, View view2) {
        this.mode = 1;
        this.payload = viewAnimationCallback;
        this.firstView = view;
        this.secondView = view2;
    }
}
