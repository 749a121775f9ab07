package unnamed;

import android.content.DialogInterface;

import sk.quarofen.digiclock.fontpicker.ui.features.web.system.FontPickerFromWebFragment;

/**
 * The web font filter sheet was shown: the fragment records it (restored after recreation) and hides its search button.
 */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final FontPickerFromWebFragment fragment;

    public ShowListener(FontPickerFromWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        this.fragment.filterSheetOpen = true;
        this.fragment.getBinding().filterButton.hide();
    }
}
