/*
 * Show-motion strategy for an ExtendedFloatingActionButton. It supplies the show motion spec,
 * tracks the running animator in the shared FragmentHolder, and records the button's animation
 * state so isOrWillBeShown can answer while an animation runs.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabShowBehavior extends FabMotionStrategy {
    public final ExtendedFloatingActionButton fab;

    public ExtendedFabShowBehavior(ExtendedFloatingActionButton extendedFloatingActionButton,
                                   FragmentHolder fragmentHolder) {
        super(extendedFloatingActionButton, fragmentHolder);
        this.fab = extendedFloatingActionButton;
    }

    @Override
    public final int getDefaultMotionSpecResource() {
        return AnimatorIds.mtrl_extended_fab_show_motion_spec;
    }

    @Override
    public final void clearCurrentAnimation() {
        // Sets state 0 and drops the tracked animator.
        this.tracker.currentAnimator = null;
        this.fab.animState = 0;
    }

    /**
     * Cancels any animator still tracked before replacing it, so only one runs; then makes the
     * button visible and sets state 2.
     */
    @Override
    public final void startAnimation(Animator animator) {
        FragmentHolder holder = this.tracker;
        Animator current = (Animator) holder.currentAnimator;
        if (current != null) {
            current.cancel();
        }
        holder.currentAnimator = animator;
        this.fab.setVisibility(0);
        this.fab.animState = 2;
    }

    /**
     * Sets the fully shown end values directly, without animating.
     */
    @Override
    public final void resetToVisible() {
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        extendedFloatingActionButton.setVisibility(0);
        extendedFloatingActionButton.setAlpha(1.0f);
        extendedFloatingActionButton.setScaleY(1.0f);
        extendedFloatingActionButton.setScaleX(1.0f);
    }

    @Override
    public final boolean isOrWillBeShown() {
        int i = ExtendedFloatingActionButton.z0;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        // A visible button counts as shown unless its state is 1. A hidden one counts only in
        // state 2, which startAnimation sets.
        return extendedFloatingActionButton.getVisibility() == 0 ? extendedFloatingActionButton.animState != 1 : extendedFloatingActionButton.animState == 2;
    }
}
