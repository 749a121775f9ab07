package unnamed;

import kotlin.jvm.functions.Function6;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * View model of the scale and rotate screen: its state holds the current values of the five
 * settings of prefs; settingFactory builds the arguments of the range dialog that edits one.
 */
public final class ConfigScaleViewModel extends OptionalUnwrapper {
    public final TtsEngineProvider prefs;
    public final IntRangeSettingFactory settingFactory;

    public ConfigScaleViewModel(TtsEngineProvider prefs, IntRangeSettingFactory settingFactory) {
        super(new ScaleUiState(LoadingState.INSTANCE));
        this.prefs = prefs;
        this.settingFactory = settingFactory;
    }

    @Override
    public final Flow createFlow() {
        return FlowKt.combine((Flow) prefs.firstScale.drawable, (Flow) prefs.secondScale.drawable, (Flow) prefs.thirdScale.drawable,
                (Flow) prefs.fourthScale.drawable, (Flow) prefs.fifthScale.drawable,
                (Function6) (first, second, third, fourth, fifth, continuation) -> new ScaleUiState(new SuccessState(new ScaleState(
                        ((Number) first).intValue(), ((Number) second).intValue(), ((Number) third).intValue(),
                        ((Number) fourth).intValue(), ((Number) fifth).intValue()))));
    }
}
