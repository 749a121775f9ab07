package unnamed;

import android.content.DialogInterface;

import sk.quarofen.digiclock.fontpicker.ui.features.web.system.FontPickerFromWebFragment;

/**
 * The web font filter sheet was closed: the fragment records it and shows its search button again.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final FontPickerFromWebFragment fragment;

    public DismissListener(FontPickerFromWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.fragment.filterSheetOpen = false;
        if (this.fragment.getView() != null) {
            this.fragment.getBinding().filterButton.show();
        }
    }
}
