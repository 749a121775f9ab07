package unnamed;

import androidx.lifecycle.ViewModel;

/** View model over the app's own preferences (theme, screen saver, backup folder). */
public final class PreferencesMigrator extends ViewModel {
    public final AppPreferences appPreferences;

    public PreferencesMigrator(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }
}
