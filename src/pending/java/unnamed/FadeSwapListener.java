/*
 * Handles the two ends of a crossfade between TextViews owned by a CaptionController. At start the
 * incoming view becomes visible at zero alpha. At end the controller's state and animator are
 * updated, the outgoing view is hidden, and the incoming view is pinned to full opacity with no
 * offset. Either view may be null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class FadeSwapListener extends AnimatorListenerAdapter {
    public final CaptionController host;
    public final byte endState;
    public final TextView hiddenView;
    public final byte clearTextFlag;
    public final TextView shownView;

    /**
     * Both ints are narrowed to bytes, so only their low eight bits are kept.
     */
    public FadeSwapListener(CaptionController scaleState, int i, TextView textView, int i2, TextView textView2) {
        this.host = scaleState;
        this.endState = (byte) i;
        this.hiddenView = textView;
        this.clearTextFlag = (byte) i2;
        this.shownView = textView2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte state = this.endState;
        CaptionController controller = this.host;
        controller.state = state;
        controller.animator = null;
        View view = this.hiddenView;
        if (view != null) {
            view.setVisibility(4);
            // Text is cleared only when a hidden view exists and the flag is exactly 1, and the
            // view cleared is the controller's messageView, not necessarily hiddenView.
            if (this.clearTextFlag == 1) {
                TextView textView = controller.messageView;
                if (textView != null) {
                    textView.setText((CharSequence) null);
                }
            }
        }
        View view2 = this.shownView;
        if (view2 != null) {
            view2.setTranslationY(0.0f);
            view2.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.shownView;
        if (view != null) {
            view.setVisibility(0);
            view.setAlpha(0.0f);
        }
    }
}
