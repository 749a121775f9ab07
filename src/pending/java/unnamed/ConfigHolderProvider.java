package unnamed;

public final class ConfigHolderProvider implements Provider {

    public static final ConfigHolderProvider INSTANCE = new ConfigHolderProvider();
    public final LazyValue holder;

    public ConfigHolderProvider() {
        ConfigHolder2 configHolder = new ConfigHolder2();
        holder = new LazyValue(configHolder);
    }

    /**
     * Reads the held value through the shared instance and discards it; get() returns the value
     * from that same holder.
     */
    public static void touch() {
        ConfigHolder2 holder = (ConfigHolder2) INSTANCE.holder.value;
    }

    @Override
    public final Object get() {
        return (ConfigHolder2) holder.value;
    }
}
