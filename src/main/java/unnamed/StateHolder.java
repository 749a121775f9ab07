package unnamed;

/**
 * Remembers that a reliability guide opened the settings screen of its tip, so that the guide logs
 * a view of that screen once, when the user comes back to it.
 */
public final class StateHolder {
    public final ReliabilityTip tip;
    /** Screen name to log on the next resume, or null. */
    public String pendingScreen;

    public StateHolder(ReliabilityTip tip) {
        this.tip = tip;
    }

    /** Called after the settings screen was started. */
    public final void markOpened() {
        this.pendingScreen = this.tip.screenName;
    }

    /** The settings screen opened since the last call, or null; it is returned only once. */
    public final String current() {
        String screen = this.pendingScreen;
        this.pendingScreen = null;
        return screen;
    }
}
