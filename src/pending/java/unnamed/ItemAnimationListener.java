/*
 * Handles the end or cancel of a RecyclerView item's property animation. It clears the animator's
 * listener, resets alpha where needed and tells the owning animator that the holder is done. The
 * two constructors differ only in argument order and choose the mode: mode 0 works with pending
 * additions, mode 1 with pending moves. On end the holder is finished and removed from its pending
 * list, and only after that is the owner asked to dispatch completion.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimationListener extends AnimatorListenerAdapter {
    // 0: restores the view's alpha when the animation ends; 1: restores it when the animation is cancelled.
    public final byte mode;
    public final ItemAnimatorBase owner;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public final View itemView;
    public final ViewPropertyAnimator viewAnimator;

    public ItemAnimationListener(ItemAnimatorBase owner, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, ViewPropertyAnimator viewAnimator, View itemView) {
        super();
        this.mode = 0;
        this.owner = owner;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
        this.itemView = itemView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Mode 0 does nothing extra here; mode 1 resets alpha on cancel, since its end branch
        // leaves alpha alone.
        switch (mode) {
            case 1:
                itemView.setAlpha(1.0F);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte mode = this.mode;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = this.holder;
        ItemAnimatorBase owner = this.owner;
        ViewPropertyAnimator viewAnimator = this.viewAnimator;
        switch (mode) {
            case 0:
                {
                    // Clearing the listener first stops this instance from being called again when
                    // the same view's animator runs a later animation.
                    viewAnimator.setListener(null);
                    itemView.setAlpha(1.0F);
                    owner.finishHolder(holder);
                    // The holder leaves the pending list before dispatchFinishedIfDone runs, so
                    // that check no longer counts it.
                    owner.pendingAdditions.remove(holder);
                    owner.dispatchFinishedIfDone();
                    return;
                }
            default:
                {
                    viewAnimator.setListener(null);
                    owner.finishHolder(holder);
                    owner.pendingMoves.remove(holder);
                    owner.dispatchFinishedIfDone();
                    return;
                }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                {
                    // Only a null check: getClass throws NullPointerException if owner is null; no
                    // other work is done at start in either mode.
                    owner.getClass();
                    return;
                }
            default:
                {
                    owner.getClass();
                    return;
                }
        }
    }

    /**
     * Same fields as the first constructor, but itemView comes before viewAnimator, and that order
     * selects mode 1.
     */
    public ItemAnimationListener(ItemAnimatorBase owner, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, View itemView, ViewPropertyAnimator viewAnimator) {
        super();
        this.mode = 1;
        this.owner = owner;
        this.holder = holder;
        this.itemView = itemView;
        this.viewAnimator = viewAnimator;
    }
}
