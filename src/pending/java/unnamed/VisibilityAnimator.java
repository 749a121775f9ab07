/*
 * Plays a fragment operation's AnimatorSet on its view as a SpecialEffect. onPrepare loads the
 * animator and binds it to the view, onStart plays it, onProgress seeks it to back-gesture
 * progress, and onCancel reverses or ends it. The animatorSet field set in onPrepare is shared by
 * these callbacks. Whenever it is null, each later callback calls operation.c(this) instead of
 * animating.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class VisibilityAnimator extends SpecialEffect {
    public AnimatorSet animatorSet;
    public final TransitionInfo transition;

    public VisibilityAnimator(TransitionInfo controller) {
        transition = controller;
    }

    @Override
    public final void onPrepare(ViewGroup container) {
        // When transition.l() is true, animatorSet is not assigned here and no view transition is
        // started.
        if (!transition.l()) {
            Context context = container.getContext();
            AnimationHolder animation = transition.P(context);
            // The holder's animator must be an AnimatorSet, or this cast throws
            // ClassCastException.
            animatorSet = animation != null ? (AnimatorSet) animation.animator : null;
            Operation operation = (Operation) transition.o;
            Fragment fragment = operation.c;
            boolean isHideOperation = operation.a == OperationState.GONE;
            View viewToAnimate = fragment.U;
            // startViewTransition keeps the view drawn in the container even if it is removed
            // while animating, until endViewTransition is called for it.
            container.startViewTransition(viewToAnimate);
            Animator animator = this.animatorSet;
            if (animator != null) {
                animator.addListener(new AnimationEndListener(container, viewToAnimate, isHideOperation, operation, this));
            }
            final AnimatorSet animatorSet2 = this.animatorSet;
            if (animatorSet2 != null) {
                animatorSet2.setTarget(viewToAnimate);
            }
        }
    }

    @Override
    public final void onStart(ViewGroup container) {
        Operation operation = (Operation) transition.o;
        AnimatorSet animatorSet2 = animatorSet;
        if (animatorSet2 != null) {
            animatorSet2.start();
            if (FragmentLogging.isLoggingEnabled(2)) {
                Objects.toString(operation);
            }
        } else {
            operation.c(this);
        }
    }

    @Override
    public final void onProgress(BackEventCompat backEvent, ViewGroup container) {
        Operation operation = (Operation) transition.o;
        final AnimatorSet animatorSet2 = animatorSet;
        if (animatorSet2 == null) {
            operation.c(this);
        } else if (Build.VERSION.SDK_INT >= 34 && operation.c.z) {
            if (FragmentLogging.isLoggingEnabled(2)) {
                operation.toString();
            }
            long totalDuration = animatorSet2.getTotalDuration();
            // Example: a total of 300 ms with backEvent.c at 0.5 seeks to 150 ms. A value of 0
            // becomes 1 and 1.0 becomes 299, so the seek never lands on either end.
            long currentPlayTime = (long) (((float) totalDuration) * backEvent.c);
            if (currentPlayTime == 0) {
                currentPlayTime = 1;
            }
            if (currentPlayTime == totalDuration) {
                currentPlayTime = totalDuration - 1;
            }
            if (FragmentLogging.isLoggingEnabled(2)) {
                animatorSet2.toString();
                operation.toString();
            }
            animatorSet2.setCurrentPlayTime(currentPlayTime);
        }
    }

    @Override
    public final void onCancel(ViewGroup container) {
        final AnimatorSet animatorSet2 = animatorSet;
        Operation operation = (Operation) transition.o;
        if (animatorSet2 == null) {
            operation.c(this);
            return;
        }
        // With operation.g set, the animation plays back from its current point to the start.
        // Otherwise it jumps to its end state, which also notifies end listeners such as the one
        // added in onPrepare.
        if (operation.g) {
            animatorSet2.reverse();
        } else {
            animatorSet2.end();
        }
        if (FragmentLogging.isLoggingEnabled(2)) {
            operation.toString();
        }
    }
}
