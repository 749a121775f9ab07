/*
 * Callback that, when run, calls commit on its target if action is 0 and rollback for every other
 * action value; it keeps no state between runs.
 */
package unnamed;

public final class DeferredCallbackRunnable implements DeferredCallback {
    public final byte action;
    public final DeferredTarget target;

    public DeferredCallbackRunnable(DeferredTarget deferredTarget, byte b) {
        this.action = b;
        this.target = deferredTarget;
    }

    @Override
    public final void run() {
        byte b = this.action;
        DeferredTarget deferredTarget = this.target;
        if (b == 0) {
            deferredTarget.commit();
        } else {
            deferredTarget.rollback();
        }
    }
}
