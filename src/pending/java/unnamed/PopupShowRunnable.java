/*
 * Runs one of two popup steps on the host, chosen by kind. Kind 0 applies the host's pending flags
 * and resets its state. Any other kind shows the popup window and either shows the content at once
 * or fades it in.
 */
package unnamed;

import android.view.View;

public final class PopupShowRunnable implements Runnable {

    public final byte kind;
    public final PopupHost host;

    public PopupShowRunnable(PopupHost host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        final PopupHost host = this.host;
        switch (this.kind) {

            case 0: {
                // Each pending bit maps to one applyFlags call; afterwards the pending bits are
                // cleared and the popup is marked as not showing.
                if ((host.pendingFlags & 1) != 0) {
                    host.applyFlags(0);
                }
                if ((host.pendingFlags & 0x1000) != 0) {
                    host.applyFlags(108);
                }
                host.isShowing = false;
                host.pendingFlags = 0;
                return;
            }

            default: {
                host.popupWindow.showAtLocation(host.contentView, 55, 0, 0);

                // Any fade still running is cancelled before the alpha is set again, so an old
                // fade cannot change the new one.
                ViewAnimator animator1 = host.fadeAnimator;
                if (animator1 != null) {
                    animator1.cancel();
                }

                if (!host.fadeIn) {
                    host.contentView.setAlpha(1.0F);
                    host.contentView.setVisibility(0);
                    return;
                }

                // A fade needs an anchor that is laid out; without one the content is shown fully
                // opaque at once.
                View view = host.anchor;
                if (view == null || !view.isLaidOut()) {
                    host.contentView.setAlpha(1.0F);
                    host.contentView.setVisibility(0);
                    return;
                }

                host.contentView.setAlpha(0.0F);
                ViewAnimator animator = ViewAnimations.animate(host.contentView);
                animator.alpha(1.0F);
                // The animator is kept on the host so the next show can cancel it.
                host.fadeAnimator = animator;
                animator.setListener(new TransitionStateCallback(this, (byte) 0));
                return;
            }
        }
    }
}
