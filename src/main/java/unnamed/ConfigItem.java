package unnamed;

/** One backup in the list: its content and the file it was read from. */
public final class ConfigItem {
    public final BackupConfig config;
    public final BackupConfig backup;
    public final DocumentNode file;

    public ConfigItem(BackupConfig config, DocumentNode file) {
        this.config = config;
        this.backup = config;
        this.file = file;
    }
}
