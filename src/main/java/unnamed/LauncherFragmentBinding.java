/*
 * Finds the three views of the launcher fragment's layout by id and fails fast if any is missing.
 * It keeps them, with the root, for the fragment to use.
 */
package unnamed;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * View binding of fragment_simple_launcher: the grid of launchable apps, its progress bar and its empty message.
 */
public final class LauncherFragmentBinding implements ViewBinding {
    public final View root;
    public final GridView gridView;
    public final ProgressBar progressBar;
    public final TextView emptyView;

    /**
     * The constructor does no checks, so bind is the path that guarantees all three views are
     * non-null.
     */
    public LauncherFragmentBinding(View root, GridView gridView, ProgressBar progressBar, TextView emptyView) {
        this.root = root;
        this.gridView = gridView;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
    }

    public static LauncherFragmentBinding bind(View view) {
        // A single id variable is reused for each lookup, so the error message can name whichever
        // resource was not found.
        int id;
        id = sk.quarofen.DigiClockWidgetPro.R.id.simple_launcher_grid_view;
        GridView gridView = (GridView) view.findViewById(id);
        if (gridView == null) {
            // getResourceName turns the numeric id into its full resource name for the message.
            // The exception stops binding before any binding object is built.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.simple_launcher_progress_bar;
        ProgressBar progressBar = (ProgressBar) view.findViewById(id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.simple_launcher_empty_view;
        TextView emptyView = (TextView) view.findViewById(id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new LauncherFragmentBinding((View) view, gridView, progressBar, emptyView);
    }
}
