package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Click-stream operators: throttling of repeated clicks.
 */
public final class FlowOperators {
    // Clicks closer together than this (ms) after a click that passed are dropped.
    static final long CLICK_THROTTLE_MS = 500L;

    public static ClickEventFlow throttleClicks(Flow clicks) {
        return new ClickEventFlow(clicks, CLICK_THROTTLE_MS, (byte) 1);
    }
}
