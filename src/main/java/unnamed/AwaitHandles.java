package unnamed;

/** Shared handles: EMPTY is returned for subscriptions that were never added. */
public final class AwaitHandles implements AwaitHandle {
    public static final AwaitHandles EMPTY = new AwaitHandles();

    private AwaitHandles() {
    }
}
