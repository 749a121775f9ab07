/*
 * Keeps a checked flag on a linear layout and exposes it as a drawable state, so checked-state
 * selectors on the layout can react to it. Changing the flag through setChecked or toggle triggers
 * a drawable-state refresh, and onCreateDrawableState adds the checked state during that refresh.
 */
package sk.quarofen.digiclock.fontpicker.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link LinearLayout} that implements {@link Checkable} and adds
 * {@code android.R.attr.state_checked} to its drawable state while checked.
 */
public final class CheckableLinearLayout extends LinearLayout implements Checkable {
    /**
     * Single-entry state set that is merged into the drawable state while checked.
     */
    public static final int[] checkedStateSet = {
            android.R.attr.state_checked
    };
    public boolean checked;

    public CheckableLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public CheckableLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final boolean isChecked() {
        return this.checked;
    }

    /**
     * Asks the superclass for one extra slot, which is exactly the room the single checked state
     * needs when it is merged in.
     */
    public final int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }

        return drawableState;
    }

    /**
     * Refreshes only when the value really changes, so repeated calls with the same value do no
     * drawing work.
     */
    public void setChecked(boolean checked) {
        if (checked != this.isChecked()) {
            this.checked = checked;
            this.refreshDrawableState();
        }

    }

    public final void toggle() {
        this.setChecked(!this.isChecked());
    }

}
