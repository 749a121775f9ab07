package unnamed;

public final class BoundPresenter extends AbstractCoroutine implements PendingResult {
    /**
     * Only forwards to AbstractCoroutine; implementing PendingResult is its sole addition.
     */
    public BoundPresenter(CoroutineContextBase parentContext, boolean present) {
        super(parentContext, present);
    }
}
