package unnamed;

/** Time settings of the clock: the clock settings store and the app preferences. */
public final class TimeSettings {
    public final ClockSettings clockSettings;
    public final AppPreferences appPreferences;

    public TimeSettings(ClockSettings clockSettings, AppPreferences appPreferences) {
        this.clockSettings = clockSettings;
        this.appPreferences = appPreferences;
    }
}
