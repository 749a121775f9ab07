package unnamed;

/** The system's light/dark setting the settings activity follows when the app theme is 'system'. */
public final class SystemThemeSource {
    public final android.content.Context context;

    public SystemThemeSource(android.content.Context context) {
        this.context = context;
    }
}
