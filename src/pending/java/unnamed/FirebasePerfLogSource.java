/*
 * Holds an unmodifiable table from numeric log source ids to names, filled once in the static
 * initializer, and reports a fixed log source name key through getLogSourceName.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class FirebasePerfLogSource extends ResultUtils {
    public static final Map SOURCE_NAMES;

    public static FirebasePerfLogSource INSTANCE;

    static {
        AbstractMap map = new LogSourceMap();
        map.put(461L, "FIREPERF_AUTOPUSH");
        map.put(462L, "FIREPERF");
        map.put(675L, "FIREPERF_INTERNAL_LOW");
        map.put(676L, "FIREPERF_INTERNAL_HIGH");
        // Callers can read the table but cannot change it.
        SOURCE_NAMES = Collections.unmodifiableMap(map);
    }

    @Override // unnamed.ResultUtils
    public final String getLogSourceName() {
        return "com.google.firebase.perf.LogSourceName";
    }
}
