/*
 * Hands out a value built once, on demand, from an IntProvider holding the given int; every get
 * call returns that same value.
 */
package unnamed;

public final class IntLazyProvider implements javax.inject.Provider {
    public final Lazy2 lazyValue;

    public IntLazyProvider(int value) {
        lazyValue = PaintUtils.createLazy(new IntProvider(value));
    }

    @Override
    public final Object get() {
        return lazyValue.get();
    }
}
