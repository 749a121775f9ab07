/*
 * Injection provider that returns, on every get, the one ConfigHolder2 it creates in its
 * constructor and keeps in an already-initialized lazy.
 */
package unnamed;

public final class ConfigHolderProvider implements javax.inject.Provider {

    public static final ConfigHolderProvider INSTANCE = new ConfigHolderProvider();
    public final kotlin.InitializedLazyImpl holder;

    public ConfigHolderProvider() {
        ConfigHolder2 configHolder = new ConfigHolder2();
        holder = new kotlin.InitializedLazyImpl(configHolder);
    }

    public static void touch() {
        // Reads that value and discards it.
        ConfigHolder2 holder = (ConfigHolder2) INSTANCE.holder.getValue();
    }

    @Override
    public final Object get() {
        return (ConfigHolder2) holder.getValue();
    }
}
