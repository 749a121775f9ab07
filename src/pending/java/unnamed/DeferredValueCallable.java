/*
 * Callable that wraps one field of its DeferredSource in a new ValueHolder, so each call gives a
 * fresh holder.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredValueCallable implements Callable {
    public final byte kind;
    public final DeferredSource source;

    public DeferredValueCallable(DeferredSource deferredSource, byte b) {
        this.kind = b;
        this.source = deferredSource;
    }

    @Override
    public final Object call() {
        DeferredSource source = this.source;
        // The field is read when call runs, not at construction; kind 0 reads primary and any
        // other kind reads secondary.
        switch (this.kind) {
            case 0:
                return new ValueHolder(source.primary);
            default:
                return new ValueHolder(source.secondary);
        }
    }
}
