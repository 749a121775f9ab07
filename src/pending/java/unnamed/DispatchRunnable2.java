/*
 * Runs one collection step for a ResultCollector: the item is passed to collect, and a non-null
 * result is appended to the collector's results list.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final byte mode;
    public final ResultCollector owner;
    public final TimestampPair item;

    public DispatchRunnable2(ResultCollector owner, TimestampPair item, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        CollectedResult result;
        // Mode 0 and every other mode run the same steps, so the mode byte does not change the
        // outcome.
        switch (this.mode) {
            case 0:
                ResultCollector owner = this.owner;
                result = owner.collect(this.item);
                // A null result is dropped without adding anything.
                if (result != null) {
                    owner.results.add(result);
                    return;
                }
                return;
            default:
                ResultCollector owner2 = this.owner;
                result = owner2.collect(this.item);
                if (result != null) {
                    owner2.results.add(result);
                    return;
                }
        }
    }
}
