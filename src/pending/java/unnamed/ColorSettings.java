package unnamed;

/** Colour settings of the clock, read from the clock settings. */
public final class ColorSettings {
    public final ClockSettings settings;

    public ColorSettings(ClockSettings settings) {
        this.settings = settings;
    }
}
