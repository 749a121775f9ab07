/*
 * Runs one of two backup-list actions when invoked as a no-argument callback, chosen by the
 * actionType byte given at construction. Action 0 logs an analytics event carrying the backup's
 * name, then launches BackupListJob in mode 0 on the fragment's view-model scope with that
 * BackupConfig. Every other value logs a deletion event with no parameters and launches the job in
 * mode 1 with the whole ConfigItem. The fragment and the item are only read, and invoke always
 * returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

import sk.quarofen.digiclock.backup.features.main.system.BackupAndRestoreListFragment;

public final class BackupAction implements kotlin.jvm.functions.Function0 {
    public final byte actionType;
    public final BackupAndRestoreListFragment fragment;
    public final ConfigItem store;

    public BackupAction(BackupAndRestoreListFragment backupAndRestoreListFragment, ConfigItem globalConfigItem, byte b) {
        this.actionType = b;
        this.fragment = backupAndRestoreListFragment;
        this.store = globalConfigItem;
    }

    @Override
    public final Object invoke() {
        byte b = this.actionType;
        Unit unit = Unit.INSTANCE;
        ConfigItem configItem = this.store;
        BackupAndRestoreListFragment backupAndRestoreListFragment = this.fragment;
        switch (b) {
            case 0:
                kotlin.reflect.KProperty[] configOptionArr = BackupAndRestoreListFragment.$$delegatedProperties;
                AnalyticsLogger analytics = backupAndRestoreListFragment.getAnalyticsLogger();
                BackupConfig backupConfig = configItem.backup;
                AnalyticsEvents.logEvent(analytics, "backup_applied", backupConfig.name);
                BackupViewModel viewModel = backupAndRestoreListFragment.getViewModel();
                backupConfig.getClass();
                CoroutineUtils2.launch(ViewModelKt.getViewModelScope(viewModel), null, new BackupListJob(viewModel, backupConfig, null, (byte) 0), 3);
                break;
            // Any actionType other than 0 takes the deletion path, not only 1.
            default:
                kotlin.reflect.KProperty[] configOptionArr2 = BackupAndRestoreListFragment.$$delegatedProperties;
                AnalyticsLogger.logEventWithoutParams(backupAndRestoreListFragment.getAnalyticsLogger(), "backup_deleted");
                BackupViewModel viewModel2 = backupAndRestoreListFragment.getViewModel();
                CoroutineUtils2.launch(ViewModelKt.getViewModelScope(viewModel2), null, new BackupListJob(viewModel2, configItem, null, (byte) 1), 3);
                break;
        }
        return unit;
    }
}
