package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow of analytics user properties driven by a refresh signal; kind 0 reads the device state
 * again on every signal (see TransformingCollector kind 0).
 */
public final class SyncFlow implements Flow {
    public final SignalFlow signal;
    public final Object owner;
    public final byte kind;

    public SyncFlow(SignalFlow signal, Object owner, byte kind) {
        this.signal = signal;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Kind 0 is the only kind: each signal is mapped to the current device-state properties.
        AnalyticsService analytics = (AnalyticsService) this.owner;
        return this.signal.collect(new TransformingCollector(collector, analytics.deviceStateReader, this.kind), continuation);
    }
}
