/*
 * Handles the OK button of the storage permission rationale dialog. It then asks for read access
 * to external storage through the font picker fragment's permission launcher.
 */
package unnamed;

import android.content.DialogInterface;

import sk.quarofen.digiclock.fontpicker.ui.features.legacy.system.FontPickerFromDiskLegacyFragment;

/**
 * OK button of the storage permission rationale (kind 0): asks for the permission.
 */
public final class PermissionRationaleListener implements DialogInterface.OnClickListener {
    public final FontPickerFromDiskLegacyFragment fragment;
    public final byte kind;

    public PermissionRationaleListener(FontPickerFromDiskLegacyFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Ignores which button and dialog are passed in, and launches the request for
        // READ_EXTERNAL_STORAGE.
        this.fragment.permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
    }
}
