/*
 * Listener node that reports itself as not cancellable. When onCancel is called with any
 * Throwable, it resumes resultSink with Unit instead of passing the throwable on.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Unit;

public final class NonCancellableHandler extends StateListenerNode {
    public final CancellableContinuationImpl resultSink;

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancel(Throwable th) {
        this.resultSink.resumeWith(Unit.INSTANCE);
    }

    public NonCancellableHandler(CancellableContinuationImpl resultSink2) {
        this.resultSink = resultSink2;
    }
}
