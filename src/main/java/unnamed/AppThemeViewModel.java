package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * View model of the app theme dialog: the stored app theme (themeState, from the app preferences)
 * and the app-wide dynamic colours switch the dialog turns on or off before the activity is recreated.
 */
public final class AppThemeViewModel extends ViewModel {
    public final AppPreferences preferences;
    public final ThemeSource themeSource;
    public final DynamicColorsRepository dynamicColors;
    public final StateFlow themeState;

    public AppThemeViewModel(AppPreferences preferences, ThemeSource themeSource, DynamicColorsRepository dynamicColors) {
        this.preferences = preferences;
        this.themeSource = themeSource;
        this.dynamicColors = dynamicColors;
        this.themeState = FlowKt.stateIn(preferences.appTheme.flow, ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(), preferences.appTheme.defaultValue);
    }
}
