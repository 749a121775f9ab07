package unnamed;

/** App theme setting (light, dark, system) read from the app preferences. */
public final class ThemeSource {
    public final AppPreferences preferences;

    public ThemeSource(AppPreferences preferences) {
        this.preferences = preferences;
    }
}
