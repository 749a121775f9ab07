/*
 * Zero-argument action that a backup list dialog runs. Only kind 1 does work: it logs a
 * backup_applied event with the backup's name. It then starts BackupListJob kind 0 for the
 * fragment's view model and backup config. Every call returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import sk.quarofen.digiclock.backup.features.main.system.BackupAndRestoreListFragment;

/**
 * Positive action of a backup list dialog. Kind 1: applies the backup loaded from a file (BackupListJob kind 0).
 */
public final class FragmentAction implements kotlin.jvm.functions.Function0 {
    public final BackupAndRestoreListFragment fragment;
    public final BackupConfig config;
    public final byte kind;

    public FragmentAction(BackupAndRestoreListFragment fragment, BackupConfig config, byte kind) {
        this.fragment = fragment;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                // The event is logged before the job starts, so it is recorded even if applying
                // the backup later fails.
                AnalyticsEvents.logEvent(fragment.getAnalyticsLogger(), "backup_applied", config.name);
                BackupViewModel viewModel = fragment.getViewModel();
                // The job runs in the view model's scope, so it is tied to the view model's
                // lifetime rather than to the fragment view.
                CoroutineUtils2.launch(ViewModelKt.getViewModelScope(viewModel), null, new BackupListJob(viewModel, config, null, (byte) 0), 3);
                break;
            }
            // Any kind other than 1 does nothing and still returns Unit.
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
