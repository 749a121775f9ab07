/*
 * Keeps a spinner's popup in step with layout: for kind 2 the owner is a SpinnerPopupWindow, which
 * is dismissed once its spinner is detached or off screen, and otherwise gets its content width
 * updated and is shown again. Other kinds ignore the callback.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

/** Library-internal cases of LayoutChangeListener (renamed library copies that the app never reaches); left out of the build. */
final class LayoutChangeListenerLibraryCases implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final byte kind;

    LayoutChangeListenerLibraryCases(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 2: {
                SpinnerPopupWindow popup = (SpinnerPopupWindow) this.owner;
                AppCompatSpinner spinner = popup.spinner;
                Rect visible = popup.bounds;
                // getGlobalVisibleRect writes the spinner's visible area into the popup's bounds
                // and returns false when none of it is visible.
                if (!spinner.isAttachedToWindow() || !spinner.getGlobalVisibleRect(visible)) {
                    popup.dismiss();
                    return;
                }
                popup.updateContentWidth();
                popup.show();
                return;
            }
        }
    }
}
