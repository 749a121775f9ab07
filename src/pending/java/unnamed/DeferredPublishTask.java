/*
 * Runnable that keeps a MeasurementService and two long bounds, and on run hands a
 * DeferredActionTask built from itself to the service scheduler's runOnWorker.
 */
package unnamed;

public final class DeferredPublishTask implements Runnable {
    public final MeasurementService owner;
    public final long startMillis;
    public final long endMillis;

    public DeferredPublishTask(MeasurementService owner, long startMillis, long endMillis) {
        this.owner = owner;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementService service = this.owner;
        // The task gets this object, so it can read owner and both bounds.
        service.scheduler().runOnWorker(new DeferredActionTask(this, (byte) 0b00011101));
    }

}
