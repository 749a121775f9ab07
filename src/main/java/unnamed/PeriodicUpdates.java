package unnamed;

/** Shared state of the periodic widget updates: when widgets were last pushed (elapsedRealtime, 0 before the first push). */
public final class PeriodicUpdates {
    public static volatile long lastUpdateTime;

    private PeriodicUpdates() {
    }
}
