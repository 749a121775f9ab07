/*
 * Runnable that, after calling layout.c(), animates the translationY of layout.q: action 0 returns
 * it to 0, and any other value moves it to minus its height. The new animator, with N as listener,
 * is stored in M.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarOverlayAnimator implements Runnable {
    public final byte action;
    public final ActionBarOverlayLayout layout;

    public ActionBarOverlayAnimator(ActionBarOverlayLayout actionBarOverlayLayout, byte b) {
        this.action = b;
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        byte b = this.action;
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        if (b == 0) {
            actionBarOverlayLayout.c();
            actionBarOverlayLayout.M = actionBarOverlayLayout.q.animate().translationY(0.0f).setListener(actionBarOverlayLayout.N);
            return;
        }
        actionBarOverlayLayout.c();
        // The height is read when run executes, so the offset matches the size at that moment.
        actionBarOverlayLayout.M = actionBarOverlayLayout.q.animate().translationY(-actionBarOverlayLayout.q.getHeight()).setListener(actionBarOverlayLayout.N);
    }
}
