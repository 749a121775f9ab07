package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Process-wide backup events: restored fires after a backup has been applied to the settings. */
public final class BackupEvents {
    public static final EventChannel restored = new EventChannel();

    private BackupEvents() {
    }

    /**
     * Events of one kind, each handed once to the one who collects flow, also when posted while nobody collects (the
     * settings screen is stopped while the backup screen is open); post never suspends (the latest unread event is kept).
     */
    public static final class EventChannel {
        private final Channel<Object> channel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
        public final Flow<Object> flow = FlowKt.receiveAsFlow(channel);

        public void post(Object event) {
            channel.offer(event);
        }
    }
}
