package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Click-stream operators: throttling of repeated clicks and launching a flow in a scope.
 */
public final class FlowOperators {
    // Clicks closer together than this (ms) after a click that passed are dropped.
    static final long CLICK_THROTTLE_MS = 500L;

    public static ClickEventFlow throttleClicks(Flow clicks) {
        return new ClickEventFlow(clicks, CLICK_THROTTLE_MS, (byte) 1);
    }

    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}
