package unnamed;

import android.content.BroadcastReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Finishes a receiver's pending broadcast result; posted more than once (after the queued work and
 * as a time-out), only the first run finishes it.
 */
public final class PendingResultTask implements Runnable {
    public final AtomicBoolean finished;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final byte kind;
    public final boolean timedOut;

    public PendingResultTask(AtomicBoolean finished, BroadcastReceiver.PendingResult pendingResult, byte kind, boolean timedOut) {
        this.finished = finished;
        this.pendingResult = pendingResult;
        this.kind = kind;
        this.timedOut = timedOut;
    }

    @Override
    public void run() {
        if (finished.compareAndSet(false, true)) {
            try {
                pendingResult.finish();
            } catch (IllegalStateException alreadyFinished) {
                Logger logger = Logger.log;
                logger.setTag("BaseClockWidgetProvider:");
                logger.warn(alreadyFinished, "PendingResult already finished");
            }
        }
    }
}
