package unnamed;

import javax.inject.Provider;

/** A provider that creates its value once, on the first get(), and returns the same value afterwards. */
public final class LazyProvider implements Provider {
    public final Provider factory;
    public volatile Object value;

    public LazyProvider(Provider factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        Object result = this.value;
        if (result == null) {
            synchronized (this) {
                result = this.value;
                if (result == null) {
                    result = this.factory.get();
                    this.value = result;
                }
            }
        }
        return result;
    }
}
