/*
 * Looks up the five child views of one font variant row from its root view and keeps them in final
 * fields. bind looks up each id in turn and throws NullPointerException at the first absent view,
 * naming that id's resource entry. A layout that lacks any of the five therefore fails when it is
 * bound, not at first use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import sk.quarofen.digiclock.fontpicker.ui.view.CheckableLinearLayout;

/**
 * View binding of font_picker_item_webfont_variant: a checkable row with the variant name, divider, loading indicator and the load-failed mark.
 */
public final class WebFontVariantBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final CheckableLinearLayout checkableItem;
    public final View divider;
    public final CircularProgressIndicator progress;
    public final View statusView;

    public WebFontVariantBinding(View root, TextView title, CheckableLinearLayout checkableItem, View divider, CircularProgressIndicator progress, View statusView) {
        this.root = root;
        this.title = title;
        this.checkableItem = checkableItem;
        this.divider = divider;
        this.progress = progress;
        this.statusView = statusView;
    }

    public static WebFontVariantBinding bind(View view) {
        // id is reused for each lookup so that the error message names the id that failed.
        int id;
        id = FontPickerIds.fontPickerItemWebFontVariantTxt;
        // findViewById checks the root itself and then its descendants.
        TextView title = (TextView) view.findViewById(id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = FontPickerIds.fontPickerItemWebFontVariantCheckable;
        CheckableLinearLayout checkableItem = (CheckableLinearLayout) view.findViewById(id);
        if (checkableItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = FontPickerIds.fontPickerItemWebFontVariantDivider;
        View divider = (View) view.findViewById(id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = FontPickerIds.fontPickerItemWebFontVariantProgressIndicator;
        // The cast throws ClassCastException if the view under this id is not a
        // CircularProgressIndicator.
        CircularProgressIndicator progress = (CircularProgressIndicator) view.findViewById(id);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = FontPickerIds.fontPickerItemWebFontVariantLoadFailed;
        View statusView = (View) view.findViewById(id);
        if (statusView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is stored as given; only its children were checked.
        return new WebFontVariantBinding((View) view, title, checkableItem, divider, progress, statusView);
    }
}
