package unnamed;

/** Data of the scale screen: whether the scale row can be edited. */
public final class ScaleSettings {
    public final boolean enabled;

    public ScaleSettings(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ScaleSettings && ((ScaleSettings) obj).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return enabled ? 1231 : 1237;
    }
}
