package unnamed;

import android.view.View;

import sk.quarofen.digiclock.backup.features.main.system.BackupAndRestoreListFragment;

/** The add button of the backup list: saves the current settings as a new backup. */
public final class BackupClickListener implements View.OnClickListener {
    public final BackupAndRestoreListFragment fragment;
    public final byte kind;

    public BackupClickListener(BackupAndRestoreListFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnalyticsLogger.logEventWithoutParams(fragment.getAnalyticsLogger(), "backup_create");
        fragment.getViewModel().createBackup();
    }
}
