package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context that can be closed once; work may only start in it while closed is false. */
public final class ClosableScope {
    public final CoroutineContext context;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public ClosableScope(CoroutineContext context) {
        this.context = context;
    }
}
