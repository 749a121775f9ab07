package unnamed;

/** Companion of ClockStyle: finds a screen-saver clock size by its stored value. */
public final class ClockStyleResolver {
    public static final ClockStyleResolver INSTANCE = new ClockStyleResolver();

    private ClockStyleResolver() {
    }

    /** The size stored as value, or null for an unknown value. */
    public final ClockStyle fromValue(String value) {
        return ClockStyle.byValue.get(value);
    }
}
