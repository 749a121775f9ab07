package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Values the widget updater derived from a configuration, kept per key until the configuration changes. */
public final class ConfigCache {
    public final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    public ConfigCache() {
    }

    public final void clear() {
        entries.clear();
    }
}
