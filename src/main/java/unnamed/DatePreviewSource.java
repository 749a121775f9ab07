package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Data of the custom date pattern screen: the saved pattern (patternStore), the pattern being edited
 * (state; null until the user edits it), the date locale (options) and the date capitalisation (combined).
 */
public final class DatePreviewSource {
    public final ClockSettings settings;
    public final StringPreference patternStore;
    public final MutableStateFlow state;
    public final RegexMatch options;
    public final Flow combined;

    public DatePreviewSource(ClockSettings settings) {
        this.settings = settings;
        this.patternStore = settings.customDateFormat;
        this.state = StateFlowKt.MutableStateFlow(null);
        this.options = settings.dateLocale;
        this.combined = settings.dateCapitalisation.flow;
    }
}
