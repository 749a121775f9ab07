package unnamed;

import kotlin.jvm.functions.Function0;

import sk.quarofen.digiclock.backup.activity.system.BackupAndRestoreActivity;

/**
 * Lazy producers of the backup activity: kind 0 its view binding, 1 the default view model factory, 2 the view model
 * store, 3 the default creation extras.
 */
public final class BackupActivityLambda implements Function0 {
    public final BackupAndRestoreActivity activity;
    public final byte kind;

    public BackupActivityLambda(BackupAndRestoreActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BackupBinding.inflate(this.activity.getLayoutInflater());
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
