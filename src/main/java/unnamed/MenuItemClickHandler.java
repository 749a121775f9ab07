package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;

/**
 * Toolbar menu of the colour picker (kind 7): its accept item returns the selected colour to the caller.
 */
public final class MenuItemClickHandler implements Toolbar.OnMenuItemClickListener {
    public final ColorPickerActivity activity;
    public final byte kind;

    public MenuItemClickHandler(ColorPickerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.activity.returnResult(this.activity.selectedColor);
        return true;
    }
}
