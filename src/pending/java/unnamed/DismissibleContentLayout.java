/*
 * Content frame for a window that gives its WindowDelegate the first chance at key events, and
 * closes panel 0 when a touch-down lands outside its bounds. Backgrounds set by resource id are
 * resolved through AppCompat.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ContentFrameLayout;

public final class DismissibleContentLayout extends ContentFrameLayout {
    public final WindowDelegate delegate;

    public DismissibleContentLayout(WindowDelegate delegate, ThemedContextWrapper window) {
        super(window);
        this.delegate = delegate;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Short-circuit: normal dispatch runs only if the delegate returns false.
        return this.delegate.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is tested; with a width of 100, x = 106 closes the panel while x = 105
        // does not.
        if (event.getAction() == 0) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A touch outside the bounds (with a 5px slop) closes the panel.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                this.delegate.closePanel(this.delegate.getPanel(0), true);
                // Returning true consumes the touch, so no child view receives it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int resid) {
        // Resolves the id with AppCompatResources and this view's context, then sets the drawable
        // directly.
        setBackgroundDrawable(AppCompatResources.getDrawable(getContext(), resid));
    }
}
