package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Fonts picked on the time colour and font screen, by key ("time"), reported through the analytics logger. */
public final class FontPrefs {
    public final AnalyticsLogger analyticsLogger;
    public final Map<String, Object> fontsByKey = new LinkedHashMap<>();

    public FontPrefs(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }
}
