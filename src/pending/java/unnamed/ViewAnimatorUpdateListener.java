/*
 * Applies each frame of a ValueAnimator to the view held by the owning delegate: kind 0 sets
 * alpha, and any other kind sets scale X and Y to the same value. The animator must produce Float
 * values and the owner must be a ViewDelegate, or a ClassCastException is thrown.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorUpdateListener
        implements ValueAnimator.AnimatorUpdateListener {

    public final byte kind;
    public final FadeScaleDelegate owner;

    public ViewAnimatorUpdateListener(FadeScaleDelegate delegate, byte b) {
        this.kind = b;
        this.owner = delegate;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0:
                ViewDelegate alphaDelegate = (ViewDelegate) this.owner;
                float alpha = ((Float) animator.getAnimatedValue()).floatValue();
                alphaDelegate.view.setAlpha(alpha);
                break;
            default:
                ViewDelegate scaleDelegate = (ViewDelegate) this.owner;
                float floatValue = ((Float) animator.getAnimatedValue()).floatValue();
                View view = scaleDelegate.view;
                // Equal values keep proportions; 0.5 shrinks the view to half size on both axes.
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                break;
        }
    }
}
