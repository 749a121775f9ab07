/*
 * A LinearLayout that implements Checkable: it keeps a checked flag and reports it as the platform
 * checked drawable state, so state-list drawables on the layout can react to it.
 */
package sk.quarofen.digiclock.fontpicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * Reusable checkable linear layout.
 */
public final class CheckableLinearLayout extends LinearLayout implements Checkable {
    public static final int[] STATE_CHECKED = {android.R.attr.state_checked};
    public boolean checked = false;

    public CheckableLinearLayout(Context context) {
        this(context, null);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change refreshes the drawable state, so calling setChecked with the current
        // value does nothing.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so that merging STATE_CHECKED has room in the array the
        // superclass returns.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) mergeDrawableStates(drawableState, STATE_CHECKED);
        return drawableState;
    }
}
