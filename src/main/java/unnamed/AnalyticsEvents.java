package unnamed;

import java.util.Collections;

/** Logs analytics events that carry one value (e.g. which backup was applied). */
public final class AnalyticsEvents {
    public static void logEvent(AnalyticsLogger logger, String eventName, Object value) {
        logger.logEvent(eventName, Collections.singletonMap("backup_name", String.valueOf(value)));
    }
}
