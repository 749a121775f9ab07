package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * App-wide signals: {@link #events} gets the system's locale changes (from the widget service),
 * {@link #state} the applied backups (BackupEvents.restored) for the settings screen's review check;
 * {@link #refresh} is sent when the settings screen stops.
 */
public final class LocaleStateHolder {
    public static final Signal events = new Signal();
    public static final Flow state = BackupEvents.restored.flow;
    public static final Signal refresh = new Signal();

    private LocaleStateHolder() {
    }

    /** A fire-and-forget signal: sending never suspends, a slow collector gets the latest one. */
    public static final class Signal {
        public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

        public final boolean emit(Object value) {
            return flow.tryEmit(value == null ? Unit.INSTANCE : value);
        }

        public final boolean send(Object value) {
            return emit(value);
        }
    }
}
