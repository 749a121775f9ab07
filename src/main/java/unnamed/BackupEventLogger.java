package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Analytics of backup and restore: event "backup_" + event, with the backup's name when there is one. */
public final class BackupEventLogger {
    private BackupEventLogger() {
    }

    public static void logBackupEvent(AnalyticsLogger analytics, String event, String backupName) {
        Map<String, Object> params = new LinkedHashMap<>();
        if (backupName != null) {
            params.put("name", backupName);
        }
        analytics.logEvent("backup_" + event, params);
    }
}
