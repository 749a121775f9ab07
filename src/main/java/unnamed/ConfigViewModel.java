package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import sk.quarofen.digiclock.base.data.EnumAppTheme;

/**
 * View model of the settings activity: the stored appearance (app theme, dynamic colours) as UI state, and the clock
 * preview state and settings the activity works on.
 */
public final class ConfigViewModel extends OptionalUnwrapper {
    /** Keys of AppPreferences in the shared settings store; a reset keeps them (theme, screen saver, backup folder, trial start). */
    public static final List<String> APP_KEYS = Arrays.asList("appTheme", "dynamicColors", "screenSaverClockSize", "screenSaverDimMode", "appBackupRootDirectory", "featurePack1TrialPeriodStart", "exitReasonsLastTimestamp");
    public final ServicePair clockLogic;
    public final ClockViewModel clockViewModel;
    public final ClockRepository repository;
    public final AppPreferences appPreferences;

    public ConfigViewModel(ServicePair clockLogic, ClockViewModel clockViewModel, ClockRepository repository, AppPreferences appPreferences) {
        super(new UiState(LoadingState.INSTANCE));
        this.clockLogic = clockLogic;
        this.clockViewModel = clockViewModel;
        this.repository = repository;
        this.appPreferences = appPreferences;
    }

    @Override
    public final Flow createFlow() {
        return FlowKt.combine((Flow) this.appPreferences.appTheme.flow, this.appPreferences.dynamicColors.flow,
                (Function3) (theme, dynamicColors, continuation) -> new UiState(new SuccessState(new AppearanceState((EnumAppTheme) theme, ((Boolean) dynamicColors).booleanValue()))));
    }

    /** Removes every clock setting from the settings store so each reads its default again; the AppPreferences keys stay. */
    public final void resetToDefaults() {
        BooleanPreference.Entry.edit(ViewModelKt.getViewModelScope(this), this.clockLogic.primary.settingsScope, (Function2) (preferences, continuation) -> {
            MutablePreferences prefs = (MutablePreferences) preferences;
            for (Preferences.Key key : new ArrayList<Preferences.Key>(prefs.asMap().keySet())) {
                if (!APP_KEYS.contains(key.getName())) {
                    prefs.remove(key);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
