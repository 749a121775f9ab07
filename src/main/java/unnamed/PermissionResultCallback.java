package unnamed;

import androidx.activity.result.ActivityResultCallback;

import sk.quarofen.digiclock.fontpicker.ui.features.legacy.system.FontPickerFromDiskLegacyFragment;

/**
 * Result of the storage permission request of the legacy disk font list (kind 17): the list or the permission panel
 * is shown again for the new state, without asking again.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final FontPickerFromDiskLegacyFragment fragment;
    public final byte kind;

    public PermissionResultCallback(FontPickerFromDiskLegacyFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object granted) {
        this.fragment.updatePermissionState(false);
    }
}
