/*
 * Holds a counter in an AtomicLong starting at -1, which update atomically replaces with the
 * larger of its negation and zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Atomic version of [Counter].
 */
public final class AtomicCounter extends Counter {

    public static final int DEFAULT;

    public final AtomicLong counter = new AtomicLong(-1L);

    static {
        DEFAULT = 0;
        new CounterInitializer((byte) 3);
    }

    @Override
    public final void update() {
        // Traced from -1: the first call gives max(1, 0) = 1, the next max(-1, 0) = 0, and it
        // stays 0 after that.
        counter.updateAndGet(v -> Math.max(-v, 0L));
    }

}
