package unnamed;

import android.view.View;
import android.widget.GridView;

/**
 * View binding of fragment_simple_launcher: the grid of launchable apps.
 */
public final class LauncherFragmentBinding implements ViewBinding {
    public final View root;
    public final GridView gridView;

    public LauncherFragmentBinding(View root, GridView gridView) {
        this.root = root;
        this.gridView = gridView;
    }

    public static LauncherFragmentBinding bind(View view) {
        int id;
        id = sk.quarofen.DigiClockWidgetPro.R.id.simple_launcher_grid_view;
        GridView gridView = (GridView) view.findViewById(id);
        if (gridView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new LauncherFragmentBinding((View) view, gridView);
    }
}
