/*
 * Computes a value on first request and caches it. It uses compare-and-set on the volatile field
 * o, so concurrent callers all end up returning the same stored value.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements kotlin.Lazy, Serializable {
	public static final AtomicReferenceFieldUpdater valueUpdater;

	static {
		AtomicReferenceFieldUpdater vRef = AtomicReferenceFieldUpdater.newUpdater(
				SafeLazy.class, Object.class, "o"
		);
		valueUpdater = vRef;
	}

	public volatile kotlin.jvm.functions.Function0 initializer;
	// Holds the computed value; the name is looked up by valueUpdater.
	public volatile Object o = Uninitialized.VALUE;

	@Override
	public final Object getValue() {
		Object current = o;
		Object un = Uninitialized.VALUE;
		if (current != un) {
			return current;
		}
		// The initializer may run on several threads at once; only the first result to replace the
		// sentinel is kept, and that thread clears the initializer.
		kotlin.jvm.functions.Function0 provider = initializer;
		if (provider != null) {
			Object result = provider.invoke();
			AtomicReferenceFieldUpdater updater = valueUpdater;
			do {
				if (updater.compareAndSet(this, un, result)) {
					initializer = null;
					return result;
				}
			} while (updater.get(this) == un);
		}

		// A thread reaches this line if it lost the race or found the initializer already cleared;
		// o then holds the winner's value.
		return o;
	}

	@Override
	public final boolean isInitialized() {
		return o != Uninitialized.VALUE;
	}

	@Override
	public final String toString() {
		if (o != Uninitialized.VALUE) {
			Object result = getValue();
			return String.valueOf(result);
		}
		return "Lazy value not initialized yet.";
	}
}
