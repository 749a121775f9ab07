package unnamed;

/**
 * Pairs a cache key with a Function0 provider and a mutable cache slot that starts null; LOGGER is
 * created once when the class loads.
 */
public final class ConfigHolder {
    public static final LogWriter LOGGER = LogWriter.getInstance();
    public final String key;
    public final kotlin.jvm.functions.Function0 provider;
    public ResourceHolder cache;

    public ConfigHolder(kotlin.jvm.functions.Function0 configProvider, String cacheKey) {
        this.key = cacheKey;
        this.provider = configProvider;
    }
}
