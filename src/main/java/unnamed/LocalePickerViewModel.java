package unnamed;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * View model of the locale picker: its state is the list of locales dates can be formatted in
 * plus the date locale chosen in the clock settings (Loading until the setting is read).
 */
public final class LocalePickerViewModel extends OptionalUnwrapper {
    public final LocaleSettingsSource source;
    public final ClockSettings settings;

    public LocalePickerViewModel(LocaleSettingsSource source) {
        super(new InitialStateHolder(LoadingState.INSTANCE));
        this.source = source;
        this.settings = source.settings;
    }

    @Override
    public final Flow observeState() {
        Flow listings = FlowKt.map((Flow) this.settings.dateLocale.flow, new Function2() {
            @Override
            public Object invoke(Object selected, Object continuation) {
                List<Locale> locales = Arrays.asList(DateFormat.getAvailableLocales());
                return new LocaleListing(locales, (Locale) selected);
            }
        });
        // The locale list is read on the repository's dispatcher; MappedFlow wraps each listing in a loaded state.
        return new MappedFlow(FlowKt.flowOn(listings, this.source.localeRepository.dispatcher), 5);
    }
}
