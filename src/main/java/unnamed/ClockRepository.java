package unnamed;

/** Settings-activity repository: device data and the intent builder of the app's screens. */
public final class ClockRepository {
    public final DataSource dataSource;
    public final IntentBuilder intentBuilder;

    public ClockRepository(DataSource dataSource, IntentBuilder intentBuilder) {
        this.dataSource = dataSource;
        this.intentBuilder = intentBuilder;
    }
}
