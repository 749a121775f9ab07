/*
 * A coroutine type that only passes its parent context and boolean flag to AbstractCoroutine.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class BoundPresenter extends AbstractCoroutine implements PendingResult {
    public BoundPresenter(CoroutineContext parentContext, boolean present) {
        super(parentContext, present);
    }
}
