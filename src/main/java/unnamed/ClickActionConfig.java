package unnamed;

/** The app each widget quadrant opens with the 'open application' tap action (package names, quadrant order). */
public final class ClickActionConfig {
    public final StringPreference firstAction;
    public final StringPreference secondAction;
    public final StringPreference thirdAction;
    public final StringPreference fourthAction;

    public ClickActionConfig(ClockSettings settings) {
        this.firstAction = settings.launchApp;
        this.secondAction = settings.launchApp2;
        this.thirdAction = settings.launchApp3;
        this.fourthAction = settings.launchApp4;
    }
}
