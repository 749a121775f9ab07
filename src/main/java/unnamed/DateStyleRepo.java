package unnamed;

/** Stored date style of the clock: the clock settings store and the app context. */
public final class DateStyleRepo {
    public final ClockSettings clockSettings;
    public final AppContext appContext;

    public DateStyleRepo(ClockSettings clockSettings, AppContext appContext) {
        this.clockSettings = clockSettings;
        this.appContext = appContext;
    }
}
