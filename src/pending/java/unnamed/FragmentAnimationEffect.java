/*
 * Plays a fragment view's Animation as a transition effect and completes the fragment operation.
 * Views that stay attached complete at once. A view being removed is kept drawn through
 * startViewTransition while a wrapped animation with an EffectAnimationListener runs.
 * completeEffect stops the animation, ends the transition and completes the operation immediately.
 */
package unnamed;

import androidx.fragment.app.SpecialEffectsController.Effect;
import androidx.fragment.app.SpecialEffectsController.Operation;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class FragmentAnimationEffect extends Effect {
    public final AnimationInfo animationInfo;

    public FragmentAnimationEffect(AnimationInfo animationInfo) {
        super();
        this.animationInfo = animationInfo;
    }

    @Override
    public final void completeEffect(ViewGroup viewGroup) {
        Operation op = (Operation) this.animationInfo.operation;
        View view = op.fragment.view;
        view.clearAnimation();
        viewGroup.endViewTransition(view);
        op.complete(this);
        if (FragmentLog.isLoggable(2)) {
            op.toString();
        }
    }

    @Override
    public final void startEffect(ViewGroup viewGroup) {
        Operation op = (Operation) this.animationInfo.operation;
        AnimationInfo animationInfo = this.animationInfo;
        // When isRemovingHidden holds, the operation completes at once and no animation is
        // created.
        if (animationInfo.isRemovingHidden()) {
            op.complete(this);
            return;
        }
        Context context = viewGroup.getContext();
        View view = op.fragment.view;
        AnimationResult animationResult = animationInfo.createAnimation(context);
        if (animationResult != null) {
            Animation animation = (Animation) animationResult.animation;
            if (animation != null) {
                // For any final state other than REMOVED, the animation starts and the operation
                // completes in the same call, without waiting for the animation to finish.
                if (op.finalState != Operation.State.REMOVED) {
                    view.startAnimation(animation);
                    op.complete(this);
                    return;
                }
                // startViewTransition keeps the removed view drawn by its parent until
                // endViewTransition is called.
                viewGroup.startViewTransition(view);
                AnimationWrapper animationWrapper = new AnimationWrapper(animation, viewGroup, view);
                animationWrapper.setAnimationListener(new EffectAnimationListener(op, viewGroup, view, this));
                view.startAnimation(animationWrapper);
                if (FragmentLog.isLoggable(2)) {
                    op.toString();
                }
                return;
            }
        }
        // Reached when createAnimation returns null or holds no Animation.
        ErrorUtils.illegalState("Required value was null.");
    }
}
