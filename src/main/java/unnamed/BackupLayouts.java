package unnamed;

/** Layout of the backup list screen. */
public final class BackupLayouts {
    public static final int fragment_backup_list = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_backup_list;

    private BackupLayouts() {
    }
}
