/*
 * Both buttons push the fragment's current name, category and subset filters into the web font
 * view model through applyFilter. The clear path first resets the sheet's views and the fragment's
 * filter fields, so the filters it pushes are empty. The other path dismisses the dialog after
 * applying.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import sk.quarofen.digiclock.fontpicker.ui.features.web.system.FontPickerFromWebFragment;

/**
 * Buttons of the web font filter sheet: kind 0 clears the name, category and subset filters, kind 1 applies the
 * filters and closes the sheet.
 */
public final class FilterButtonListener implements View.OnClickListener {
    public final FontPickerFromWebFragment fragment;
    public final BottomSheetDialog dialog;
    public final byte kind;

    public FilterButtonListener(FontPickerFromWebFragment fragment, BottomSheetDialog dialog, byte kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FontPickerFromWebFragment fragment = this.fragment;
        if (this.kind == 0) {
            FontPickerFilterBinding binding = fragment.filterBinding;
            // filterBinding can be null when the sheet's views are not bound. The stored filters
            // are still cleared below in that case.
            if (binding != null) {
                binding.fontNameInput.setText("");
                FontPickerFromWebFragment.uncheckAllChips(binding.categoryGroup);
                FontPickerFromWebFragment.uncheckAllChips(binding.subsetGroup);
            }
            fragment.fontNameFilter = "";
            fragment.categoryFilters.clear();
            fragment.subsetFilters.clear();
            // The clear path leaves the sheet open.
            applyFilter(fragment);
            return;
        }
        // Any kind other than 0 takes this path.
        applyFilter(fragment);
        this.dialog.dismiss();
    }

    /**
     * This reads the fragment's filter fields at call time, so it must run after they are updated.
     * The view model comes from the fragment's lazy delegate.
     */
    public static void applyFilter(FontPickerFromWebFragment fragment) {
        ((WebFontsLoader) fragment.webFontViewModel$delegate.getValue()).applyFilter(fragment.fontNameFilter, fragment.categoryFilters, fragment.subsetFilters);
    }
}
