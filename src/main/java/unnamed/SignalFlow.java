package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Refresh signal that can be sent from plain (non-suspending) code; the last signal is replayed to
 * collectors that subscribe after it was sent, so a signal sent right after launching is not lost.
 */
public final class SignalFlow implements Flow {
    public final MutableSharedFlow signals = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    public final void send(Object signal) {
        // With DROP_OLDEST and a replay slot this never fails and never suspends.
        this.signals.tryEmit(signal);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.signals.collect(collector, continuation);
    }
}
