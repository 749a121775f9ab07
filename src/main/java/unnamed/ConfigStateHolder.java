package unnamed;

/** State of the widget configuration screen: finished once the widget has been set up. */
public final class ConfigStateHolder {
    public final boolean finished;

    public ConfigStateHolder(boolean finished) {
        this.finished = finished;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ConfigStateHolder && finished == ((ConfigStateHolder) obj).finished);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(finished);
    }

    @Override
    public String toString() {
        return "ConfigStateHolder(finished=" + finished + ")";
    }
}
