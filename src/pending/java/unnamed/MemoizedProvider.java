/*
 * Wraps an InstanceSource so that its value is computed on first use and the same result is
 * returned on every later call, from any thread.
 */
package unnamed;

public final class MemoizedProvider implements InstanceSource
{
    /**
     * Sentinel meaning the value is not computed yet; it differs from every delegate result, so a
     * null result is cached as well.
     */
    public static final Object UNINITIALIZED;
    public volatile InstanceSource delegate;
    public volatile Object cachedValue;

    static {
        UNINITIALIZED = new Object();
    }

    /**
     * Wrapping an already memoizing source returns it unchanged, so wrapping twice adds no second
     * layer.
     */
    public static InstanceSource of(final InstanceSource delegate) {
        if (delegate instanceof MemoizedProvider) {
            return delegate;
        }
        final MemoizedProvider memoizedProvider = new MemoizedProvider();
        memoizedProvider.cachedValue = MemoizedProvider.UNINITIALIZED;
        memoizedProvider.delegate = delegate;
        return memoizedProvider;
    }

    // Double-checked locking: the delegate is queried once, then released
    @Override
    public final Object get() {
        final Object cachedValue = this.cachedValue;
        if (cachedValue == MemoizedProvider.UNINITIALIZED) {
            synchronized (this) {
                final Object cachedValue2 = this.cachedValue;
                if (cachedValue2 == MemoizedProvider.UNINITIALIZED) {
                    final Object a = this.delegate.get();
                    // Read again because the delegate may call get on this same provider
                    // re-entrantly, since the lock is reentrant, and store a value first; the same
                    // reference is accepted, and a different one throws.
                    final Object cachedValue3 = this.cachedValue;
                    if (cachedValue3 != MemoizedProvider.UNINITIALIZED) {
                        if (cachedValue3 != a) {
                            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + cachedValue3 + " & " + a + ". This is likely due to a circular dependency.");
                        }
                    }
                    this.cachedValue = a;
                    // Dropping the delegate lets it be garbage collected; it is not needed once
                    // cachedValue holds a result.
                    this.delegate = null;
                    return a;
                }
                return cachedValue2;
            }
        }
        return cachedValue;
    }
}
