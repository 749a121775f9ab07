package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import sk.quarofen.digiclock.fontpicker.ui.view.CheckableLinearLayout;

/**
 * View binding of font_picker_item_disk_legacy: a checkable row with a file or folder icon and its name.
 */
public final class DiskItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final CheckableLinearLayout checkableItem;
    public final AppCompatImageView icon;
    public final TextView title;

    public DiskItemBinding(LinearLayout root, CheckableLinearLayout checkableItem, AppCompatImageView icon, TextView title) {
        this.root = root;
        this.checkableItem = checkableItem;
        this.icon = icon;
        this.title = title;
    }
}
