package unnamed;

/** Application-wide access to the app's own preferences (theme, screen saver, backup folder...). */
public final class SettingsRepository {
    public final AppPreferences appPreferences;

    public SettingsRepository(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }
}
