/*
 * Records per-frame durations into a millisecond histogram held by a FrameMetricsCollector, and
 * does nothing while the collector is disabled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final FrameMetricsCollector collector;

    public FrameMetricsListener(FrameMetricsCollector frameMetricsCollector) {
        super();
        this.collector = frameMetricsCollector;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics metrics, int dropCount) {
        FrameMetricsCollector collectorRef = this.collector;
        if (collectorRef.enabled) {
            // Only the first histogram slot is filled, and a null slot skips the frame.
            SparseIntArray histogram = ((SparseIntArray[])collectorRef.arrays)[0];
            long duration = metrics.getMetric(8);
            if (histogram != null) {
                // Nanoseconds rounded to whole milliseconds
                int bucket = (int)((duration + 500000L) / 1000000L);
                // Negative durations are dropped. For example, 16,600,000 ns lands in bucket 17,
                // since (16,600,000 + 500,000) / 1,000,000 = 17.
                if (duration >= 0L) {
                    histogram.put(bucket, histogram.get(bucket) + 1);
                }
            }
        }
    }
}
