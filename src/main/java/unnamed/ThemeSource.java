package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import sk.quarofen.digiclock.base.data.EnumAppTheme;

/** App theme setting (light, dark, system) read from the app preferences. */
public final class ThemeSource {
    public final AppPreferences preferences;

    public ThemeSource(AppPreferences preferences) {
        this.preferences = preferences;
    }

    /** Hands the stored theme and dynamic-colours choice to onChange on the main thread, now and after each change. */
    public final void observe(ActionDispatcher onChange) {
        Flow settings = FlowKt.distinctUntilChanged(FlowKt.combine((Flow) preferences.appTheme.flow, preferences.dynamicColors.flow,
                (Function3) (theme, dynamicColors, continuation) -> new ThemeSettings((EnumAppTheme) theme, ((Boolean) dynamicColors).booleanValue())));
        FlowKt.launchIn(FlowKt.onEach(settings, (Function2) (value, continuation) -> BuildersKt.withContext(Dispatchers.getMain(),
                new FragmentActionContinuation(onChange, value, null, (byte) 5), (kotlin.coroutines.Continuation) continuation)), preferences.appTheme.scope);
    }
}
