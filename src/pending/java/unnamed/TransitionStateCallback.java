/*
 * Animation listener for an action-mode view owned by a CompatDelegate; kind decides how target is
 * read. Kind 1 means target is the CompatDelegate, kind 0 means a PopupShowRunnable holding one,
 * and any other kind means a FontResultHandler whose owner is one. Kinds 0 and 1 make the view
 * visible at start and fully opaque at the end. Other kinds hide the view and end its mode at the
 * end.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class TransitionStateCallback extends AnimatorListenerBase
{
    public final byte kind;
    public final Object target;

    public TransitionStateCallback(final Object target, final byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 1: {
                ((CompatDelegate)this.target).actionModeView.setAlpha(1.0f);
                final CompatDelegate delegate = (CompatDelegate)this.target;
                // Each end branch detaches the listener and clears fadeAnim, so the delegate no
                // longer refers to the finished animation.
                delegate.fadeAnim.setListener(null);
                delegate.fadeAnim = null;
                return;
            }
            case 0: {
                final CompatDelegate o = ((PopupShowRunnable)this.target).delegate;
                o.actionModeView.setAlpha(1.0f);
                o.fadeAnim.setListener(null);
                o.fadeAnim = null;
                return;
            }
        }
        final CompatDelegate owner = (CompatDelegate)((FontResultHandler)this.target).owner;
        // 8 is View.GONE. The popup is dismissed when one exists; otherwise the parent view is
        // asked to apply insets again.
        owner.actionModeView.setVisibility(8);
        final PopupWindow popup = owner.actionModePopup;
        if (popup != null) {
            popup.dismiss();
        }
        else if (owner.actionModeView.getParent() instanceof View) {
            final View view = (View)owner.actionModeView.getParent();
            final WeakHashMap propertyAnimators = ViewCompatHolder.propertyAnimators;
            view.requestApplyInsets();
        }
        owner.actionModeView.killMode();
        owner.fadeAnim.setListener(null);
        owner.fadeAnim = null;
        final View subDecor = owner.subDecor;
        final WeakHashMap propertyAnimators2 = ViewCompatHolder.propertyAnimators;
        subDecor.requestApplyInsets();
    }

    @Override
    public final void onAnimationStart() {
        // 0 is View.VISIBLE; kinds other than 0 and 1 do nothing when the animation starts.
        switch (this.kind) {
            case 1: {
                final CompatDelegate delegate = (CompatDelegate)this.target;
                delegate.actionModeView.setVisibility(0);
                if (delegate.actionModeView.getParent() instanceof View) {
                    final View view2 = (View)delegate.actionModeView.getParent();
                    final WeakHashMap propertyAnimators = ViewCompatHolder.propertyAnimators;
                    view2.requestApplyInsets();
                }
                return;
            }
            case 0: {
                ((PopupShowRunnable)this.target).delegate.actionModeView.setVisibility(0);
                return;
            }
        }
    }
}
