/*
 * Attach listener that, the first time its view is attached to a window, unregisters itself and
 * asks the view to apply window insets again.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsRequester implements View.OnAttachStateChangeListener {
    public final byte mode;

    public InsetsRequester(byte b) {
        this.mode = b;
    }

    private final void ignoreView(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Both modes do the same work on attach; mode 0 also calls getClass first, which throws
        // NullPointerException for a null view.
        switch (this.mode) {
            case 0:
                view.getClass();
                // Removing the listener before requesting insets means a later reattach does not
                // trigger another request.
                view.removeOnAttachStateChangeListener(this);
                view.requestApplyInsets();
                return;
            default:
                view.removeOnAttachStateChangeListener(this);
                view.requestApplyInsets();
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.mode) {
            case 0:
                view.getClass();
                return;
            default:
                return;
        }
    }
}
