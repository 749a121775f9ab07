package unnamed;

import sk.quarofen.digiclock.backup.features.main.system.BackupAndRestoreListFragment;

public final class BackupAction implements ValueProvider {
    public final byte actionType;
    public final BackupAndRestoreListFragment fragment;
    public final ConfigItem store;

    public BackupAction(BackupAndRestoreListFragment backupAndRestoreListFragment, ConfigItem globalConfigItem, byte b) {
        this.actionType = b;
        this.fragment = backupAndRestoreListFragment;
        this.store = globalConfigItem;
    }

    @Override
    public final Object call() {
        byte b = this.actionType;
        UnitValue unit = UnitValue.INSTANCE;
        ConfigItem configItem = this.store;
        BackupAndRestoreListFragment backupAndRestoreListFragment = this.fragment;
        switch (b) {
            case 0:
                ConfigOption[] configOptionArr = BackupAndRestoreListFragment.propertyDelegates;
                AnalyticsLogger analytics = backupAndRestoreListFragment.getAnalyticsLogger();
                BackupConfig backupConfig = configItem.backup;
                AnalyticsEvents.logEvent(analytics, "backup_applied", backupConfig.name);
                BackupListViewModel viewModel = backupAndRestoreListFragment.getViewModel();
                backupConfig.getClass();
                CoroutineUtils2.launch(CoroutineFlowKt.scopeOf(viewModel), null, new BackupListJob(viewModel, backupConfig, null, (byte) 0), 3);
                break;
            default:
                ConfigOption[] configOptionArr2 = BackupAndRestoreListFragment.propertyDelegates;
                AnalyticsLogger.logEventWithoutParams(backupAndRestoreListFragment.getAnalyticsLogger(), "backup_deleted");
                BackupListViewModel viewModel2 = backupAndRestoreListFragment.getViewModel();
                CoroutineUtils2.launch(CoroutineFlowKt.scopeOf(viewModel2), null, new BackupListJob(viewModel2, configItem, null, (byte) 1), 3);
                break;
        }
        return unit;
    }
}
