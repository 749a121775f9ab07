/*
 * Background loop that drives per-second clock widget redraws. Each runIteration reads the
 * service's current configuration snapshot and checks whether any widget size has placed widgets.
 * If so, it posts the service's render tick to the render scheduler and sleeps until the next
 * whole second; otherwise it sleeps until interrupted. An interrupt ends a sleep early, after
 * which run re-checks the running flag, so stopping an idle loop needs running cleared and the
 * sleep broken. Any throwable escaping an iteration ends the thread with an error log.
 */
package unnamed;
import kotlin.Unit;
import kotlin.Result.Failure;

import java.util.Collection;

import sk.quarofen.digiclock.widget.system.ClockWidgetService;

public final class ClockUpdateThread extends Thread {
    public final ClockWidgetService service;

    /**
     * Volatile so that a write from another thread is seen by the loop condition in run on its
     * next check.
     */
    public volatile boolean running;

    public ClockUpdateThread(ClockWidgetService clockWidgetService) {
        super();
        this.service = clockWidgetService;
        this.running = true;
    }

    /**
     * Any throwable from Thread.sleep, normally InterruptedException, is caught and only logged at
     * info level, so the caller simply returns early. A duration of zero or less skips the sleep
     * entirely.
     */
    public static void sleepFor(long j) {
        Object obj;
        try {
            if (j > 0) {
                Thread.sleep(j);
            }
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        if (Result.exceptionOrNull(obj) != null) {
            Logger2 logger2 = LoggerHolder.logger;
            logger2.setTag("ClockWidgetService:");
            logger2.info("ClockUpdateThread sleep interrupted");
        }
    }

    public final void runIteration() {
        Logger2 logger2 = LoggerHolder.logger;
        logger2.setTag("ClockWidgetService:");
        logger2.info("ClockUpdateThread.runIteration instance=" + this);
        // A missing repository or helper ends the iteration with a throwable, from lateinitError
        // or from the throw null after it, and run then stops the thread.
        DataSnapshotRepository dataSnapshotRepository = this.service.dataSnapshotRepository;
        if (dataSnapshotRepository == null) {
            Preconditions.lateinitError("dataSnapshotRepository");
            throw null;
        }
        ConfigurationSnapshot snapshot = dataSnapshotRepository.snapshot;
        // Seconds ticks are only needed when the snapshot exists and enables seconds; otherwise
        // the fallback at the end sleeps until interrupted.
        if (snapshot != null && snapshot.showSeconds) {
            ClockWidgetService clockWidgetService = this.service;
            WidgetSize.Companion.getClass();
            Iterable values = (Iterable) WidgetSize.values;
            if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                for (WidgetSize widgetSize : (Iterable<WidgetSize>) values) {
                    WidgetHelperService widgetHelperService = clockWidgetService.widgetHelperService;
                    if (widgetHelperService == null) {
                        Preconditions.lateinitError("widgetHelperService");
                        throw null;
                    }
                    if (clockWidgetService.productSetupWidgetRepository == null) {
                        Preconditions.lateinitError("productSetupWidgetRepository");
                        throw null;
                    }
                    // The first widget size with at least one placed widget id triggers a single
                    // render post, and the remaining sizes are not checked.
                    if (widgetHelperService.getWidgetIds(WidgetClassResolver.resolve(widgetSize)).length > 0) {
                        // The method posts the render, then sleeps to the next second boundary.
                        // Example: at a clock time ending in 234 ms, (now + 1000) % 1000 is 234
                        // and the sleep is 766 ms; exactly on a second, the sleep is the full 1000
                        // ms, the upper bound of coerceIn.
                        WidgetRenderScheduler renderScheduler = this.service.getRenderScheduler();
                        // replacePost drops any render post still queued under stopToken before
                        // queuing this one, so ticks do not pile up if rendering falls behind.
                        renderScheduler.replacePost(this.service.renderTickAlt, ClockWidgetService.stopToken);
                        // Sleep until the start of the next full second
                        sleepFor(CoroutineFlowKt.coerceIn(1000L - ((System.currentTimeMillis() + 1000L) % 1000L), 0L, 1000L));
                        return;
                    }
                }
            }
        }
        // Long.MAX_VALUE means sleeping until interrupted, so an idle clock causes no periodic
        // wake-ups; after an interrupt, the loop in run evaluates running again.
        sleepFor(Long.MAX_VALUE);
    }

    @Override
    public final void run() {
        // The thread was constructed without a Runnable, so super.run() returns at once and only
        // the loop below does work.
        super.run();
        Logger2 logger2 = LoggerHolder.logger;
        logger2.setTag("ClockWidgetService:");
        logger2.info("ClockUpdateThread.run");
        Object obj;
        try {
            // The loop only exits normally once running is false; an exception is captured as a
            // Failure and logged as an error below.
            while (this.running) {
                runIteration();
            }
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        Throwable exceptionOf = Result.exceptionOrNull(obj);
        if (exceptionOf != null) {
            Logger2 logger22 = LoggerHolder.logger;
            logger22.setTag("ClockWidgetService:");
            logger22.error(exceptionOf, "ClockUpdateThread exception, stopping thread");
        }
    }
}
