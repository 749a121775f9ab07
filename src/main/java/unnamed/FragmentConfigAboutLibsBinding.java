/*
 * Binds the third-party libraries screen: bind() finds its one list view by ID under the given
 * root and wraps both. It throws a NullPointerException naming the resource when the list is
 * absent.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_config_about_libs: the list of third-party libraries.
 */
public final class FragmentConfigAboutLibsBinding implements ViewBinding {
    public final View root;
    public final RecyclerView recyclerView;

    public FragmentConfigAboutLibsBinding(View root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static FragmentConfigAboutLibsBinding bind(View view) {
        int id;
        id = ViewIds.fragmentAboutLibsRecyclerView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is kept as a plain View without a cast, so any layout type can serve as the
        // root.
        return new FragmentConfigAboutLibsBinding((View) view, recyclerView);
    }
}
