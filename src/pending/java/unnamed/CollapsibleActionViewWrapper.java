/*
 * Wraps a view that implements CollapsibleActionView inside a FrameLayout, adding it as the only
 * child. It forwards the expand and collapse callbacks to that view unchanged.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements ActionViewCallbacks {
    public final CollapsibleActionView actionView;

    public CollapsibleActionViewWrapper(View view) {
        super(view.getContext());
        // The cast throws ClassCastException unless the view implements CollapsibleActionView, and
        // it runs before addView.
        this.actionView = (CollapsibleActionView) view;
        // addView throws IllegalStateException if the view already has a parent.
        addView(view);
    }

    @Override // unnamed.ActionViewCallbacks
    public final void onActionViewExpanded() {
        this.actionView.onActionViewExpanded();
    }

    @Override // unnamed.ActionViewCallbacks
    public final void onActionViewCollapsed() {
        this.actionView.onActionViewCollapsed();
    }
}
