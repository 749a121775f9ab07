package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of font_picker_fragment_from_disk_legacy: the missing-permission panel with its grant button, and the file list.
 */
public final class FontPickerFragmentFromDiskLegacyBinding implements ViewBinding {
    public final LinearLayout permissionContainer;
    public final RecyclerView recyclerView;
    public final Button grantButton;

    public FontPickerFragmentFromDiskLegacyBinding(LinearLayout permissionContainer, RecyclerView recyclerView, Button grantButton) {
        this.permissionContainer = permissionContainer;
        this.recyclerView = recyclerView;
        this.grantButton = grantButton;
    }
}
