/*
 * Inflates the backup activity's layout and checks that its toolbar and fragment container exist.
 * bind either returns all three views or throws with the name of the first one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding of activity_backup_and_restore: the root, its toolbar and the fragment container. */
public final class BackupBinding {
    public final CoordinatorLayout root;
    public final MaterialToolbar toolbar;
    public final FragmentContainerView fragmentContainer;

    public BackupBinding(CoordinatorLayout root, MaterialToolbar toolbar, FragmentContainerView fragmentContainer) {
        this.root = root;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
    }

    public static BackupBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root gets no layout params from a parent and
        // is returned unattached for the caller to install.
        return bind(inflater.inflate(sk.quarofen.DigiClockWidgetPro.R.layout.activity_backup_and_restore, null, false));
    }

    /**
     * The toolbar is checked before the container. id holds the last id looked up, so the
     * exception names the first missing view.
     */
    public static BackupBinding bind(View view) {
        int id = sk.quarofen.DigiClockWidgetPro.R.id.activityBackupAndRestoreToolbar;
        MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(id);
        if (toolbar != null) {
            id = sk.quarofen.DigiClockWidgetPro.R.id.activityBackupAndRestoreFragmentContainer;
            FragmentContainerView container = (FragmentContainerView) view.findViewById(id);
            if (container != null) {
                // The cast requires the layout's root to be a CoordinatorLayout; any other root
                // type throws ClassCastException here.
                return new BackupBinding((CoordinatorLayout) view, toolbar, container);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
