/*
 * A LinearLayout that keeps a checked flag and exposes it as the state_checked drawable state.
 * setChecked and toggle change the flag and refresh drawable state. onCreateDrawableState then
 * adds the checked state to whatever the parent class reports.
 */
package sk.quarofen.library.fontpicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import checks.Checks;

/**
 * This view inherits all properties of ordinary [android.widget.LinearLayout] while having checked state.
 */
public final class CheckableLinearLayout extends LinearLayout implements Checkable {
    /**
     * One-element set merged into the drawable state while checked.
     */
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public boolean checked;

    public CheckableLinearLayout(Context context) {
        // Delegates with null attributes, so only default styling applies.
        this(context, null);
        Checks.checkParameterNotNull("context", context);
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Checks.checkParameterNotNull("context", context);
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing, which avoids a redundant drawable refresh.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room to append state_checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        Checks.checkValueNotNull("drawableState", drawableState);
        return drawableState;
    }
}
