/*
 * Builds the state for a date-format preview screen, starting from LoadingState handed to the
 * superclass. createFlow combines several repository flows into one stream of distinct values, and
 * currentState() supplies the latest UiState. formatPattern renders a config's pattern against the
 * current time, and isValidPattern uses it as a probe that turns any throwable into false. dismiss
 * writes the current pattern to the pattern store and then switches the separate uiState flow to
 * PreviewState(true).
 */
package unnamed;
import kotlin.Result;
import unnamed.ArrayFlowCombiner;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import java.time.LocalDateTime;
import java.util.concurrent.ConcurrentHashMap;

public final class DatePreviewViewModel extends OptionalUnwrapper {
    public final kotlinx.coroutines.flow.StateFlow uiStateFlow;
    public final DatePreviewSource repository;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;

    public DatePreviewViewModel(DatePreviewSource repository) {
        super(new InitialStateHolder(LoadingState.INSTANCE));
        this.repository = repository;
        this.uiState = StateFlowKt.MutableStateFlow(new PreviewState(false));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
    }

    /**
     * Formats at the current time only when config.pattern is not blank; a blank pattern is
     * reported through ErrorReporter.fail, and null is returned only if that call comes back.
     */
    public static String formatPattern(DateFormatConfig config) {
        String pattern = config.pattern;
        if (!StringUtils.isBlank(pattern)) {
            ConcurrentHashMap concurrentHashMap = DatePatterns.FORMATTER_CACHE;
            LocalDateTime time = DatePatterns.now();
            // The steps run in a fixed order: the pattern is formatted with the config locale, the
            // case mode is applied to that text, and the day ordinal is inserted last using the
            // day of month of the same time value.
            return DatePatterns.withDayOrdinal(time.getDayOfMonth(), ClockLayoutUtils.applyCaseMode(DatePatterns.formatPattern(pattern, time, config.locale), config.caseMode));
        }
        ErrorReporter.fail("pattern is empty or blank");
        return null;
    }

    @Override
    public final Flow createFlow() {
        DatePreviewSource source = this.repository;
        Flow patternFlow = (Flow) source.patternStore.preference.flow;
        // Four inputs feed ArrayFlowCombiner with DateFactory.CONSTRUCTOR: the pattern flow, the
        // pattern paired with source.state, the options flow and source.combined.
        // distinctUntilChanged drops consecutive equal results before MappedFlow wraps the stream.
        return new MappedFlow(FlowKt.distinctUntilChanged(new ArrayFlowCombiner(new Flow[]{patternFlow, new CombinedFlow(patternFlow, source.state, new LocaleHandler(3, null, (byte) 0)), (Flow) source.options.flow, source.combined}, DateFactory.CONSTRUCTOR, (byte) 11)), (byte) 5);
    }

    public final boolean isValidPattern() {
        Object result;
        try {
            // A null config means the current UiState carries nothing to check, and that gives
            // false without formatting.
            DateFormatConfig config = (DateFormatConfig) OptionalUnwrapper.unwrap((UiState) currentState());
            if (config != null) {
                formatPattern(config);
                result = true;
            } else {
                result = false;
            }
        } catch (Throwable th) {
            // Any throwable in the try block, including one from formatting a bad pattern or from
            // the casts, is captured as a failure and mapped to false below, so the method returns
            // false instead of throwing.
            result = new Result.Failure(th);
        }
        if (result instanceof Result.Failure) {
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }

    public final void dismiss() {
        PreviewState previewState;
        kotlinx.coroutines.flow.MutableStateFlow stateHolder;
        DateFormatConfig config = (DateFormatConfig) OptionalUnwrapper.unwrap((UiState) currentState());
        if (config != null) {
            // With no config loaded, neither the store nor uiState changes.
            this.repository.patternStore.set(config.pattern);
            // Compare-and-set loop: it retries if another thread replaced uiState between the read
            // and the write. The new value does not depend on the old one.
            do {
                stateHolder = this.uiState;
                previewState = (PreviewState) stateHolder.getValue();
            } while (!stateHolder.compareAndSet(previewState, new PreviewState(true)));
        }
    }
}
