/*
 * Binds the inflated assets font-picker layout. bind looks up the one required RecyclerView in the
 * given root and wraps both views. If the id is not in the layout, it throws with that view's
 * resource name.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of font_picker_fragment_from_assets: the list of the fonts bundled with the app.
 */
public final class FontPickerFragmentFromAssetsBinding implements ViewBinding {
    public final View root;
    public final RecyclerView recyclerView;

    public FontPickerFragmentFromAssetsBinding(View root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static FontPickerFragmentFromAssetsBinding bind(View view) {
        int id = FontPickerIds.fontPickerFromAssetsRecyclerView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
        if (recyclerView != null) {
            return new FontPickerFragmentFromAssetsBinding(view, recyclerView);
        }
        // This is reached only when findViewById returned null. getResourceName turns the int id
        // into the resource entry name shown in the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
