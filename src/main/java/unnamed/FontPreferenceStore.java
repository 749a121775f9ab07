package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Fonts picked on the date colour and font screen, by key ("date"), reported through the analytics logger. */
public final class FontPreferenceStore {
    public final AnalyticsLogger analyticsLogger;
    public final Map<String, Object> preferences = new LinkedHashMap<>();

    public FontPreferenceStore(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }
}
