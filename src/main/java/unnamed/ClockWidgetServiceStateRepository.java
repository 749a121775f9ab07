package unnamed;

/** Remembers whether the clock widget update service is running in the foreground. */
public final class ClockWidgetServiceStateRepository {
    public volatile boolean running;

    public ClockWidgetServiceStateRepository() {
    }
}
