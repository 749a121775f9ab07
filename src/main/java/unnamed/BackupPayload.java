package unnamed;

import java.util.Objects;

/** A configuration file opened with the app: its parsed content (null when it could not be read) and the backup entry to apply. */
public final class BackupPayload {
    public final Object data;
    public final BackupConfig config;

    public BackupPayload(Object data, BackupConfig config) {
        this.data = data;
        this.config = config;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupPayload)) {
            return false;
        }
        BackupPayload other = (BackupPayload) obj;
        return Objects.equals(data, other.data) && Objects.equals(config, other.config);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, config);
    }

    @Override
    public String toString() {
        return "BackupPayload(data=" + data + ", config=" + config + ")";
    }
}
