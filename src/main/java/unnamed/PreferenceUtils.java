package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Logs a failed backup operation ("save", "load") with the kind of error, if any. */
public final class PreferenceUtils {
    public static void logFailure(AnalyticsLogger logger, String operation, Throwable error) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("operation", operation);
        params.put("error", error == null ? "none" : error.getClass().getSimpleName());
        logger.logEvent("backup_failed", params);
    }
}
