/*
 * Hides the backup list's add button while the list scrolls down and shows it again when the list
 * scrolls up.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import sk.quarofen.digiclock.backup.features.main.system.BackupAndRestoreListFragment;

/** Scrolling the backup list down hides the add button, scrolling up shows it again. */
public final class BackupListListener extends RecyclerView.OnScrollListener {
    public final BackupAndRestoreListFragment fragment;
    public final byte kind;

    public BackupListListener(BackupAndRestoreListFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A dy of 0, such as a layout pass without real scrolling, leaves the button as it is.
        if (dy > 0) {
            fragment.getBinding().actionButton.hide();
        } else if (dy < 0) {
            fragment.getBinding().actionButton.show();
        }
    }
}
