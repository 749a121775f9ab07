package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Process-wide backup events: restored fires after a backup has been applied to the settings. */
public final class BackupEvents {
    public static final EventChannel restored = new EventChannel();

    private BackupEvents() {
    }

    /** Events of one kind, seen by whoever collects flow; post never suspends (the oldest unread event is dropped). */
    public static final class EventChannel {
        public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

        public void post(Object event) {
            flow.tryEmit(event);
        }
    }
}
