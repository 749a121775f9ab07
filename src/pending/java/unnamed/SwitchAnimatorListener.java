/*
 * A single AnimatorListenerAdapter that serves many unrelated targets. In each callback the kind
 * byte picks a branch, and that branch casts target to the type it expects. A listener whose
 * target has a different type therefore fails with ClassCastException when that callback fires.
 * Kinds with no branch in a given callback fall back to the adapter's default behaviour.
 */
package unnamed;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.transition.Transition;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Animator listener whose behaviour is selected by {@link #kind}; {@link #target} is the object it acts on.
 */
public final class SwitchAnimatorListener extends AnimatorListenerAdapter {

    public final byte kind;

    public final Object target;

    public SwitchAnimatorListener(AnimatorGroupCallback callback, View view) {
        // Kind 16 forwards start, end and cancel to the group callback; the view argument is not
        // stored.
        this.kind = 16;
        this.target = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Only kinds 0, 6, 7 and 16 act on cancel. Kind 0 clears the same two layout fields as on
        // end, and kind 7 sets the focus ring's x to 1 and redraws it.
        if (this.kind != 0) {
            if (this.kind != 7) {
                if (this.kind != 16) {
                    if (this.kind != 6) {
                        super.onAnimationCancel(animation);
                    } else {
                        ((AnimatorCallbacks) this.target).onCancel();
                    }
                } else {
                    ((AnimatorGroupCallback) this.target).onCancel();
                }
            } else {
                super.onAnimationCancel(animation);
                ((FocusRingDrawable) this.target).x = 1.0f;
                ((FocusRingDrawable) this.target).invalidateSelf();
            }
        } else {
            ((ActionBarOverlayLayout) this.target).M = null;
            ((ActionBarOverlayLayout) this.target).w = false;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int index = 0;
        switch (this.kind) {
            case 0: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) this.target;
                layout.M = null;
                layout.w = false;
                return;
            }
            case 1: {
                AnimatedVectorDrawableCompat drawable = (AnimatedVectorDrawableCompat) target;
                // The callback list is copied first, so a callback that adds or removes callbacks
                // during the loop does not disturb the iteration.
                ArrayList callbacks = new ArrayList<>(drawable.callbacks);
                int size = callbacks.size();
                while (index < size) {
                    ((AnimationCallback) callbacks.get(index)).onAnimationEnd(drawable);
                    ++index;
                }
                return;
            }
            case 2: {
                SlotGroup group = (SlotGroup) this.target;
                // Listeners are notified only when the last pending animation ends. For example,
                // with pendingCount 3, the third end calls onComplete on each listener and marks
                // the group as not running.
                if (--group.pendingCount == 0) {
                    ArrayList listeners = group.listeners;
                    int size = listeners.size();
                    int i = 0;
                    while (i < size) {
                        Object listener = listeners.get(i);
                        i++;
                        ((CompletionListener) listener).onComplete();
                    }
                    group.running = false;
                }
                return;
            }
            case 3: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                behavior.Q(5);
                Reference viewRef = behavior.l0;
                // Layout is requested only when the reference is set and still holds a view.
                if (viewRef != null && viewRef.get() != null) {
                    ((View) behavior.l0.get()).requestLayout();
                }
                return;
            }
            case 4: {
                AutoCompleteController controller = (AutoCompleteController) this.target;
                // Each end calls prepare and then starts the controller's animator again.
                controller.prepare();
                controller.animator.start();
                return;
            }
            case 5:
                ((ExpandableTransformationBehavior) this.target).o = null;
                return;
            case 6:
                ((AnimatorCallbacks) this.target).onEnd();
                return;
            case 10: {
                TranslationHelper helper = (TranslationHelper) target;
                // At the end, both the view's translation and the helper's progress go back to 0.
                helper.view.setTranslationY(0.0f);
                helper.setProgress(0.0f);
                return;
            }
            case 11: {
                View view = (View) target;
                // A null target is allowed for this kind and does nothing.
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 13: {
                Iterator iterator = ((LinkedHashSet) ((FrameMetricsCollector) target).listeners).iterator();
                // Only the first listener is examined. If the set has any entry the branch throws,
                // so it returns normally only when the set is empty.
                if (iterator.hasNext()) {
                    StringHelpers.fail(iterator.next());
                    throw null;
                }
                return;
            }
            case 14: {
                SideSheetBehavior sheet = (SideSheetBehavior) target;
                sheet.x(5);
                Reference viewRef = sheet.C;
                // Same guard as kind 3: layout is requested only when the referenced view is still
                // there.
                if (viewRef != null && viewRef.get() != null) {
                    ((View) sheet.C.get()).requestLayout();
                }
                return;
            }
            case 15:
                ((Transition) target).p();
                // The listener removes itself, so later ends of the same animator no longer reach
                // it.
                animation.removeListener(this);
                return;
            case 16:
                ((AnimatorGroupCallback) this.target).onEnd();
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (this.kind) {
            case 8: {
                super.onAnimationRepeat(animation);
                ColorCycler cycler = (ColorCycler) target;
                // Moves to the next colour and wraps around; with 4 colours, index 3 goes to 0.
                // colorChanged records that the index moved.
                cycler.colorIndex = (cycler.colorIndex + 1) % cycler.spec.colors.length;
                cycler.colorChanged = true;
                return;
            }
            case 9: {
                super.onAnimationRepeat(animation);
                RepeatCounter counter = (RepeatCounter) target;
                // The count is pre-incremented, so the first repeat reports 1.
                counter.listener.onRepeat(++counter.repeatCount);
                return;
            }
            default:
                super.onAnimationRepeat(animation);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 1: {
                AnimatedVectorDrawableCompat drawable = (AnimatedVectorDrawableCompat) target;
                ArrayList callbacks = new ArrayList<>(drawable.callbacks);
                int size = callbacks.size();
                for (int i = 0; i < size; ++i) {
                    ((AnimationCallback) callbacks.get(i)).onAnimationStart(drawable);
                }
                return;
            }
            case 6:
                ((AnimatorCallbacks) this.target).onStart(animation);
                return;
            case 12: {
                // move the child to a random position that keeps it inside the parent
                PlacementPair pair = (PlacementPair) this.target;
                View child = (View) pair.child;
                View parent = (View) pair.parent;
                // Free space is the parent size minus the child size, floored at 0, so a child
                // larger than its parent is placed at 0. For example, a 500-wide parent and a
                // 100-wide child give x as a random fraction of 400.
                float freeWidth = (float) parent.getWidth() - child.getWidth();
                RandomProvider random = RandomSource.DEFAULT;
                child.setX(random.impl().nextFloat() * (freeWidth < 0.0f ? 0.0f : freeWidth));
                float freeHeight = (float) parent.getHeight() - child.getHeight();
                child.setY(random.impl().nextFloat() * (!(freeHeight < 0.0f) ? freeHeight : 0.0f));
                return;
            }
            case 16:
                ((AnimatorGroupCallback) this.target).onStart();
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    /**
     * General constructor; the kind must match the target type that the callbacks cast to.
     */
    public SwitchAnimatorListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
