/*
 * Drives the custom date pattern screen: createUiState combines the stored pattern, the same
 * pattern checked against the repository's format settings, the locale and the text case into one
 * data object. isPatternValid and savePattern both act on the latest data from currentData(), and
 * formatPattern is the shared step that renders a pattern for the current moment. Saving writes
 * the pattern back to its preference and then replaces the internal state with a saved flag of
 * true.
 */
package sk.quarofen.digiclock.config.ui.features.customdateformat.presentation;

import com.bumptech.glide.e_2;

import customdatedata.ConfigCustomDateData;

import customdaterepository.ConfigCustomDateDepotRepository;
import customdaterepository.CustomDateDataCombiner;

import customdatescreen.ConfigCustomDateScreenState;

import customdatestate.ConfigCustomDateState;

import derived.DerivedFlow;

import kotlinx.coroutines.flow.Flow;
import flow.MutableDataFlow;
import flow.PairCombineFlow;
import flow.ReadOnlyDataFlow;

import flowutil.FlowHelpers;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import mapping.MappedFlow;

import model.LoadingState;

import kotlin.Result;

import preferences.StringPreference;

import results.ResultHelpers;

import text.StringHelpers;

import transforms.PatternCheckTransform;

import viewmodel.StateViewModel;

/**
 * View model of the screen
 */
public final class ConfigCustomDateFragmentViewModel extends StateViewModel {

    public final ConfigCustomDateDepotRepository depotRepository;

    // Internal state
    public final MutableDataFlow state;
    public final ReadOnlyDataFlow stateFlow;

    public ConfigCustomDateFragmentViewModel(ConfigCustomDateDepotRepository configCustomDateDepotRepository) {
        super(new ConfigCustomDateScreenState(LoadingState.INSTANCE));

        this.depotRepository = configCustomDateDepotRepository;

        //internal state
        state = com.bumptech.glide.c_2.a(new ConfigCustomDateState(false));
        // Read-only view over state for observers.
        stateFlow = new ReadOnlyDataFlow(state);
    }

    @Override
    public final Flow createUiState() {
        ConfigCustomDateDepotRepository repository = depotRepository;
        StringPreference patternPreference = repository.patternPreference;
        // The pattern preference is observed twice: one stream goes straight into the combine, the
        // other is first paired with the format settings through PatternCheckTransform.
        MappedFlow patternFlow = FlowHelpers.distinct(patternPreference.observe());
        MappedFlow checkedPatternFlow = FlowHelpers.distinct(patternPreference.observe());
        PatternCheckTransform transform = new PatternCheckTransform(3, null);
        DerivedFlow combined = FlowHelpers.combine(
            patternFlow,
            new PairCombineFlow(checkedPatternFlow, repository.formatSettingsFlow, transform),
            FlowHelpers.distinct(repository.localePreference.observe()),
            FlowHelpers.distinct(repository.textCaseFlow),
            CustomDateDataCombiner.INSTANCE
        );
        return new MappedFlow(combined, 7);
    }

    /**
     * Returns false when no data is loaded or when formatPattern throws anything. A blank pattern
     * hits the IllegalArgumentException in formatPattern, and "HH:mm z" fails because a
     * LocalDateTime carries no zone, so both give false, while "dd.MM.yyyy" gives true.
     */
    public final boolean isPatternValid() {
        Object pattern;
        try {
            ConfigCustomDateData currentState = (ConfigCustomDateData) currentData();
            boolean valid = true;
            if (currentState != null) {
                formatPattern(currentState);
            } else {
                valid = false;
            }
            pattern = valid;
        } catch (Throwable error) {
            pattern = ResultHelpers.failure(error);
        }
        // Any caught failure maps to FALSE; otherwise the boolean held in pattern is returned.
        return (Boolean) (pattern instanceof Result.Failure ? Boolean.FALSE : pattern);
    }

    /**
     * Stores the pattern from the current data as it is, without calling isPatternValid; with no
     * data, neither the preference nor the state changes.
     */
    public final void savePattern() {
        ConfigCustomDateData currentState = (ConfigCustomDateData) currentData();
        if (currentState != null) {
            depotRepository.patternPreference.set(currentState.pattern);
            MutableDataFlow events;
            Object expected;
            // The new state does not depend on the old one, yet the loop still re-reads and
            // retries until compareAndSet succeeds.
            do {
                events = this.state;
                expected = events.getValue();
            } while (!events.compareAndSet(expected, new ConfigCustomDateState(true)));
        }
    }

    /**
     * Formats the local date and time at call time using the pattern and locale from
     * dateTextState, then passes the text and its text case to e_2.b; with "HH:mm" the output is
     * the current hour and minute, so repeated calls can differ.
     */
    public static String formatPattern(ConfigCustomDateData dateTextState) {
        String pattern = dateTextState.pattern;
        if (!StringHelpers.isBlank(pattern)) {
            LocalDateTime now = LocalDateTime.now();
            DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(pattern, dateTextState.locale);
            String dateText = now.format(ofPattern);
            return e_2.b(dateText, dateTextState.textCase);
        }
        // Blank or empty patterns are rejected here, before DateTimeFormatter is built; unknown
        // pattern letters fail later, inside ofPattern.
        throw new IllegalArgumentException("pattern is empty or blank");
    }
}
