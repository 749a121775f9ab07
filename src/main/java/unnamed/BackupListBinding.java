/*
 * Binds the backup list screen's views: the list, the add button, a progress indicator and an
 * empty-list view. bind looks them up in a fixed order and either returns all of them or throws
 * with the name of the first missing one.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** Views of the backup list screen (layout fragment_backup_list): the list and the add-backup button. */
public final class BackupListBinding {
    public final View root;
    public final RecyclerView backupList;
    public final FloatingActionButton actionButton;
    public final CircularProgressIndicator progressIndicator;
    public final View emptyView;

    /**
     * Stores the views without checks; bind is the verified path.
     */
    public BackupListBinding(View root, RecyclerView backupList, FloatingActionButton actionButton,
            CircularProgressIndicator progressIndicator, View emptyView) {
        this.root = root;
        this.backupList = backupList;
        this.actionButton = actionButton;
        this.progressIndicator = progressIndicator;
        this.emptyView = emptyView;
    }

    /** Binds root, or throws naming the first view the layout lacks. */
    public static BackupListBinding bind(View root) {
        // The lookups are nested in order list, button, progress, empty view, so id ends on the
        // first one missing. If only the progress indicator is absent, the message names
        // backupProgressIndicator.
        int id = sk.quarofen.DigiClockWidgetPro.R.id.backupsRecyclerView;
        RecyclerView backupList = root.findViewById(id);
        if (backupList != null) {
            id = sk.quarofen.DigiClockWidgetPro.R.id.backupsAddBackupFab;
            FloatingActionButton actionButton = root.findViewById(id);
            if (actionButton != null) {
                id = sk.quarofen.DigiClockWidgetPro.R.id.backupProgressIndicator;
                CircularProgressIndicator progressIndicator = root.findViewById(id);
                if (progressIndicator != null) {
                    id = sk.quarofen.DigiClockWidgetPro.R.id.backupsEmptyListInfo;
                    View emptyView = root.findViewById(id);
                    if (emptyView != null) {
                        return new BackupListBinding(root, backupList, actionButton, progressIndicator, emptyView);
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and id still holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
