package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * View model of the time parameters screen. UI state: TimeParameters with the six switches in
 * screen order (12-hour clock, two-digit hour, seconds, alarm icon, centred time, avoid delayed
 * updates). preferences: the three rows (minutes delimiter, seconds delimiter, time offset in seconds).
 */
public final class ConfigTimeParametersViewModel extends OptionalUnwrapper {
    public final FontPickerSource source;
    public final FontPickerDefaults defaults;
    public final ClockSettings settings;
    public final TimeRows preferences;
    /** The six switches, in screen order. */
    public final BooleanPreference[] switches;
    /** Current minutes / seconds delimiter and time offset, for the dialogs that edit them. */
    public final StateFlow minutesDelimiter;
    public final StateFlow secondsDelimiter;
    public final StateFlow timeOffset;

    public ConfigTimeParametersViewModel(FontPickerSource source, FontPickerDefaults defaults) {
        super(new TimeParametersUiState(LoadingState.INSTANCE));
        this.source = source;
        this.defaults = defaults;
        this.settings = source.settings;
        this.preferences = new TimeRows(settings);
        this.switches = new BooleanPreference[]{settings.show12Hour, settings.showHour2Digits, settings.showSeconds,
                settings.showAlarm, settings.verticalCentering, settings.avoidDelayedUpdates};
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        this.minutesDelimiter = FlowKt.stateIn(preferences.mainPreference.asFlow(), scope, SharingStarted.Companion.getEagerly(), preferences.mainPreference.get());
        this.secondsDelimiter = FlowKt.stateIn(preferences.extraPreference.asFlow(), scope, SharingStarted.Companion.getEagerly(), preferences.extraPreference.get());
        this.timeOffset = FlowKt.stateIn(((StateFlowHolder) preferences.statePreference.holder).flow, scope, SharingStarted.Companion.getEagerly(), Integer.valueOf(0));
    }

    @Override
    public Flow createFlow() {
        Flow first = FlowKt.combine(switches[0].preference.flow, switches[1].preference.flow, switches[2].preference.flow,
                new Function4Adapter());
        Flow second = FlowKt.combine(switches[3].preference.flow, switches[4].preference.flow, switches[5].preference.flow,
                new Function4Adapter());
        return FlowKt.combine(first, second, (Function3) (a, b, continuation) -> {
            boolean[] x = (boolean[]) a;
            boolean[] y = (boolean[]) b;
            return new TimeParametersUiState(new SuccessState(new TimeParameters(x[0], x[2], x[1], y[0], y[1], y[2])));
        });
    }

    /** Stores switch index (screen order) as value. */
    public final void setSwitch(int index, boolean value) {
        switches[index].preference.write(Boolean.valueOf(value));
    }

    /** Three booleans combined into one array. */
    static final class Function4Adapter implements kotlin.jvm.functions.Function4 {
        @Override
        public Object invoke(Object a, Object b, Object c, Object continuation) {
            return new boolean[]{((Boolean) a).booleanValue(), ((Boolean) b).booleanValue(), ((Boolean) c).booleanValue()};
        }
    }

    /** The three rows of the screen: minutes delimiter, seconds delimiter and the time offset (seconds, -60..60). */
    public static final class TimeRows {
        public final StringPreference mainPreference;
        public final StringPreference extraPreference;
        public final OffsetSetting statePreference;

        public TimeRows(ClockSettings settings) {
            this.mainPreference = settings.minutesDelimiter;
            this.extraPreference = settings.secondsDelimiter;
            this.statePreference = new OffsetSetting(new BooleanPreference.Entry(settings.dataStore, settings.settingsScope,
                    new androidx.datastore.preferences.core.Preferences.Key("timeOffsetPref"), Integer.valueOf(0)));
        }
    }

    /** The time offset setting: its value flow (holder) and the entry it is written through. */
    public static final class OffsetSetting {
        public final Object holder;
        public final BooleanPreference.Entry entry;

        public OffsetSetting(BooleanPreference.Entry entry) {
            this.entry = entry;
            this.holder = new StateFlowHolder(entry.flow);
        }
    }
}
