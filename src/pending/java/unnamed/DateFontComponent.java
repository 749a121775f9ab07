package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * View model of the date colour and font screen: its state follows the date settings that the
 * provider combines; the screen writes changes through settings and fontStore, and builds picker
 * intents with intentFactory.
 */
public final class DateFontComponent extends OptionalUnwrapper {
    public final DateFontProvider provider;
    public final PickerIntentFactory intentFactory;
    public final FontPreferenceStore fontStore;
    public final ClockSettings settings;

    public DateFontComponent(DateFontProvider provider, PickerIntentFactory intentFactory, FontPreferenceStore fontStore) {
        super(new DateColorFontUiState(LoadingState.INSTANCE));
        this.provider = provider;
        this.intentFactory = intentFactory;
        this.fontStore = fontStore;
        this.settings = provider.settings;
    }

    /** Every combined settings value becomes a loaded state. */
    @Override
    public final Flow createFlow() {
        return FlowKt.map(provider.flow, new Function2() {
            @Override
            public Object invoke(Object value, Object continuation) {
                return new DateColorFontUiState(new SuccessState(value));
            }
        });
    }
}
