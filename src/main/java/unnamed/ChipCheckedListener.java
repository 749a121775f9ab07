package unnamed;

import android.widget.CompoundButton;

import sk.quarofen.digiclock.fontpicker.ui.features.web.system.FontPickerFromWebFragment;

/**
 * Checked state of a filter chip of the web font sheet: adds or removes the chip's text from the fragment's category
 * filters (kind 0) or subset filters (kind 1). The filter is applied when the sheet's search button is pressed.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FontPickerFromWebFragment fragment;
    public final byte kind;

    public ChipCheckedListener(FontPickerFromWebFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        java.util.ArrayList filters = this.kind == 0 ? this.fragment.categoryFilters : this.fragment.subsetFilters;
        String value = button.getText().toString();
        if (isChecked) {
            if (!filters.contains(value)) {
                filters.add(value);
            }
        } else {
            filters.remove(value);
        }
    }
}
