package unnamed;

import android.view.ViewTreeObserver;

import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;

/**
 * First layout of the font picker's ad container (kind 5); this paid build places no banner there, so the listener
 * only detaches itself.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FontPickerActivity activity;
    public final byte kind;

    public GlobalLayoutHandler(FontPickerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        this.activity.getFragmentContainer().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
