package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import sk.quarofen.digiclock.base.data.EnumAppTheme;

/**
 * View model of the app theme in the settings activity: the stored theme and dynamic-colours choice as UI state,
 * {@link #theme} (a theme change the activity still has to apply, null once applied) and {@link #loading}, which keeps
 * the splash screen up until the stored theme has been read.
 */
public final class ThemeState extends OptionalUnwrapper {
    public final AppPreferences appPreferences;
    public final MutableStateFlow stateFlow;
    public final Flow theme;
    public volatile boolean loading = true;

    public ThemeState(AppPreferences appPreferences) {
        super(new UiState(LoadingState.INSTANCE));
        this.appPreferences = appPreferences;
        this.stateFlow = StateFlowKt.MutableStateFlow(new WidgetUiState(null));
        this.theme = this.stateFlow;
        FlowKt.launchIn(FlowKt.onEach((Flow) appPreferences.appTheme.flow, new MultiTaskSuspendLambda(this, null, (byte) 0)), ViewModelKt.getViewModelScope(this));
    }

    @Override
    public final Flow createFlow() {
        return FlowKt.combine((Flow) this.appPreferences.appTheme.flow, this.appPreferences.dynamicColors.flow,
                (Function3) (theme, dynamicColors, continuation) -> new UiState(new SuccessState(new AppearanceState((EnumAppTheme) theme, ((Boolean) dynamicColors).booleanValue()))));
    }
}
