/*
 * Pairs a NativeSharedCounter with a long value as a CounterSource. A null counter makes the
 * constructor throw NullPointerException through getClass().
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterToken implements CounterSource {
    public final NativeSharedCounter counter;
    public final long value;

    public SharedCounterToken(NativeSharedCounter nativeSharedCounter, long j) {
        nativeSharedCounter.getClass();
        this.counter = nativeSharedCounter;
        this.value = j;
    }
}
