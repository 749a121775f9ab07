package unnamed;

import android.view.View;

import sk.quarofen.digiclock.fontpicker.ui.features.legacy.system.FontPickerFromDiskLegacyFragment;

/**
 * Grant button of the legacy disk font list (kind 6): requests the storage permission.
 */
public final class ClickListener implements View.OnClickListener {
    public final FontPickerFromDiskLegacyFragment fragment;
    public final byte kind;

    public ClickListener(FontPickerFromDiskLegacyFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requestStoragePermission();
    }
}
