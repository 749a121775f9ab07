/*
 * Completable job handle that passes its boolean straight to BaseJob.
 */
package unnamed;

public final class ScopedFlagHolder extends BaseJob implements CompletableJobHandle {
    public ScopedFlagHolder(boolean z) {
        super(z);
    }
}
