package unnamed;
import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.speech.tts.TextToSpeech;
import android.text.SpannableString;

import java.util.Locale;

/**
 * ViewModel for handling text-to-speech operations related to clock settings.
 *
 * @param source The source of clock settings.
 * @param argsHandle The handle for retrieving arguments.
 * @param ttsRepository The repository for text-to-speech operations.
 */
public final class TtsViewModel extends OptionalUnwrapper {
    public final ReadAloudHelper repository;
    public final ClickTarget quadrant;
    public final MutableStateFlow settingsState;
    public final StateFlow settingsFlow;
    /** Dialog state of the screen (SpeakerUiState): the TTS init problem dialog and the pending language choice. */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new SpeakerUiState(false, null));
    public final RegexMatch hourFormatItem;
    public final RegexMatch minuteFormatItem;
    public final RegexMatch secondFormatItem;
    public final RegexMatch dateFormatItem;
    /**
     * Null after onCleared. speak does nothing while it is null.
     */
    public TextToSpeech tts;

    public TtsViewModel(ClockSettings source, SavedStateHandle argsHandle, ReadAloudHelper ttsRepository) {
        super(new ReadAloudHolder(LoadingState.DEFAULT));
        source.getClass();
        argsHandle.getClass();
        ttsRepository.getClass();
        this.repository = ttsRepository;
        // arg_quadrant is required. A missing value reports an error and throws, so the view model
        // is never built without a quadrant.
        Object rawValue = argsHandle.get("arg_quadrant");
        if (rawValue == null) {
            ErrorReporter.report("Required value was null.");
            throw null;
        }
        this.quadrant = (ClickTarget) rawValue;
        // Starts as SettingsState(false, null). settingsFlow exposes this same state.
        this.settingsState = StateFlowKt.MutableStateFlow(new SettingsState(false, null));
        this.settingsFlow = FlowKt.asStateFlow(this.settingsState);
        RegexMatch readAloudHourFormatItem = source.clickReadAloud1;
        this.hourFormatItem = readAloudHourFormatItem;
        RegexMatch readAloudMinuteFormatItem = source.clickReadAloud2;
        this.minuteFormatItem = readAloudMinuteFormatItem;
        RegexMatch readAloudSecondFormatItem = source.clickReadAloud3;
        this.secondFormatItem = readAloudSecondFormatItem;
        RegexMatch readAloudDateFormatItem = source.clickReadAloud4;
        this.dateFormatItem = readAloudDateFormatItem;
    }

    /**
     * Converts a language string to a Locale object.
     *
     * Handles blank languages by using the default Locale.
     *
     * @param str The language tag (e.g., "en-US", "fr").
     * @return The corresponding Locale object.
     */
    public static Locale toLocale(String str) {
        str.getClass();
        if (!StringUtils.isBlank(str)) {
            Locale forLanguageTag = Locale.forLanguageTag(str);
            forLanguageTag.getClass();
            return forLanguageTag;
        }
        Locale defaultLocale = Locale.getDefault();
        defaultLocale.getClass();
        return defaultLocale;
    }

    /**
     * Speaks the specified text using the text-to-speech engine, if one is set.
     *
     * @param ttsViewModel The view model holding the engine.
     * @param spannableString The text to speak.
     * @param str The utterance ID for tracking the speech.
     */
    public static void speak(TtsViewModel ttsViewModel, SpannableString spannableString, String str) {
        // The field is read once, so the null check and the call see the same engine.
        TextToSpeech innerTts = ttsViewModel.tts;
        if (innerTts != null) {
            innerTts.speak(spannableString, 0, null, str);
        }
    }

    /**
     * Cleans up resources when the ViewModel is cleared.
     *
     * Stops and shuts down the text-to-speech engine.
     */
    @Override
    public final void onCleared() {
        TextToSpeech innerTts = this.tts;
        if (innerTts != null) {
            innerTts.stop();
            innerTts.shutdown();
        }
        // Cleared even when no engine was set, so later speak calls are no-ops.
        this.tts = null;
    }

    /**
     * Creates a Flow that combines the format items for hours, minutes, seconds, and date.
     *
     * @return A Flow that combines the format items.
     */
    @Override
    public final Flow createFlow() {
        Flow flow = (Flow) this.hourFormatItem.flow;
        Flow flow2 = (Flow) this.minuteFormatItem.flow;
        Flow flow3 = (Flow) this.secondFormatItem.flow;
        Flow flow4 = (Flow) this.dateFormatItem.flow;
        TtsCombineLambda transform = new TtsCombineLambda(this, null, (byte) 0);
        // The combiner receives the flows in hour, minute, second, date order.
        Flow[] arrayOfFlows = {flow, flow2, flow3, flow4};
        return kotlinx.coroutines.flow.FlowKt.combine(flow, flow2, flow3, flow4, transform);
    }

    /**
     * Dispatches a ReadAloud action to the format item of the current quadrant.
     *
     * @param readAloud The ReadAloud action to dispatch.
     */
    public final void dispatchAction(LaunchApp readAloud) {
        // Quadrant ordinals 0 to 3 map to hour, minute, second and date. Any other ordinal is
        // reported and the action is dropped.
        int ordinal = this.quadrant.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        this.dateFormatItem.handle(readAloud);
                        return;
                    }
                    ErrorReporter.reportUnexpected();
                    return;
                }
                this.secondFormatItem.handle(readAloud);
                return;
            }
            this.minuteFormatItem.handle(readAloud);
            return;
        }
        this.hourFormatItem.handle(readAloud);
    }
}
