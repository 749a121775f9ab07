package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Layout listeners: kind 2 keeps an open spinner drop-down next to its spinner (dismissed when the spinner leaves the
 * screen, resized and re-shown otherwise); kinds 0 (app picker) and 4 (colour picker) watch the ad container of a
 * picker, which this paid build leaves empty, so they only detach themselves after the first layout.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final byte kind;

    public LayoutChangeListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            // Kind 2 (the spinner drop-down) lives in LayoutChangeListenerLibraryCases.
            default: {
                View container = this.kind == 4 ? ((sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity) this.owner).getFragmentContainer() : null;
                if (container != null) {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        }
    }
}
