/*
 * Handles back in the backup activity. It pops the navigation back stack of the fragment container
 * when there is an entry to pop, and otherwise finishes the activity.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import sk.quarofen.digiclock.backup.activity.system.BackupAndRestoreActivity;

/** Back handling of the backup activity: goes back within its navigation graph, and closes the activity from the first page. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final BackupAndRestoreActivity activity;
    public final byte kind;

    public BackPressedCallback(BackupAndRestoreActivity activity, byte kind) {
        // Enabled from creation, so it receives back presses as long as it stays registered.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        androidx.fragment.app.Fragment host = this.activity.getSupportFragmentManager().findFragmentById(sk.quarofen.DigiClockWidgetPro.R.id.activityBackupAndRestoreFragmentContainer);
        if (host instanceof NavHostFragment) {
            NavController navController = ((NavHostFragment) host).getNavController();
            // popBackStack returns false on the start destination, which falls through to finish.
            if (navController.popBackStack()) {
                return;
            }
        }
        // Also reached when the container holds no NavHostFragment.
        this.activity.finish();
    }
}
