package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the screen saver settings screen: the stored clock size and dim mode as UI state
 * (a ScreenSaverConfig once read), and {@link #events}, one-shot ScreenSaverState events such as
 * opening the clock size choice.
 */
public final class ScreenSaverConfigViewModel extends OptionalUnwrapper {
    public final AppPreferences appPreferences;
    /** The clock size setting; the size dialog writes the chosen size through setValue. */
    public final EnumPreference clockStyle;
    public final MutableStateFlow events;
    public final MutableStateFlow c;

    public ScreenSaverConfigViewModel(AppPreferences appPreferences) {
        super(new UiState(LoadingState.INSTANCE));
        this.appPreferences = appPreferences;
        this.clockStyle = appPreferences.screenSaverClockSize;
        this.events = StateFlowKt.MutableStateFlow(new ScreenSaverState(null));
        this.c = this.events;
    }

    @Override
    public final Flow createFlow() {
        return FlowKt.combine(this.clockStyle.flow, this.appPreferences.screenSaverDimMode.flow,
                (Function3) (size, dimMode, continuation) -> new UiState(new SuccessState(new ScreenSaverConfig((ClockStyle) size, ((Boolean) dimMode).booleanValue()))));
    }

    public final void setDimMode(boolean dimMode) {
        this.appPreferences.screenSaverDimMode.set(Boolean.valueOf(dimMode));
    }
}
