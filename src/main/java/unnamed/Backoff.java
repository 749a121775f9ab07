package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.TickerChannelsKt;
import kotlinx.coroutines.channels.TickerMode;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Body of the clock preview's tick flow: sends the current time (ms) at once and then at every
 * full minute, as long as it is collected (the ticker stops with the collection).
 */
public final class Backoff implements Function2 {
    public static final long PERIOD_MS = 60000L;
    public final int arity;
    public final Object completion;

    public Backoff(int arity, Object completion) {
        this.arity = arity;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        long now = System.currentTimeMillis();
        ReceiveChannel ticks = TickerChannelsKt.ticker(PERIOD_MS, PERIOD_MS - now % PERIOD_MS, EmptyCoroutineContext.INSTANCE, TickerMode.FIXED_PERIOD);
        Flow times = FlowKt.map(FlowKt.consumeAsFlow(ticks), (Function2) (tick, completion) -> Long.valueOf(System.currentTimeMillis()));
        return FlowKt.emitAll((FlowCollector) collector, FlowKt.merge(FlowKt.flowOf(Long.valueOf(now)), times), (Continuation) continuation);
    }
}
