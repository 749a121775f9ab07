/*
 * Implements kotlin.Lazy with double-checked locking: a volatile read on the fast path, then a
 * recheck under the instance's lock before the initializer runs.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value made by its initializer on first use, once, also when several threads ask at the same time. */
public final class InterpolatorWrapper<T> implements Lazy<T> {
    /**
     * A private sentinel, so a null result from the initializer still counts as initialized.
     */
    private static final Object UNSET = new Object();

    private Function0<? extends T> initializer;
    private volatile Object value = UNSET;

    public InterpolatorWrapper(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public T getValue() {
        Object current = value;
        if (current == UNSET) {
            synchronized (this) {
                current = value;
                // Recheck, because another thread may have finished initializing while this one
                // waited for the lock.
                if (current == UNSET) {
                    current = initializer.invoke();
                    value = current;
                    // Dropped after use so whatever it captures can be collected. If invoke
                    // throws, value stays UNSET and the next call runs the initializer again.
                    initializer = null;
                }
            }
        }
        return (T) current;
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        // Checks first, so toString never triggers the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
