/*
 * Starts the clock widget foreground service while holding a reference-counted wake lock.
 * startUpdateService skips the start when no widgets are active unless it is forced. Otherwise it
 * increments activeCount, acquires the lock with a 180-second timeout if the lock is not already
 * held, and starts ClockWidgetService. releaseWakeLock decrements the count and releases the lock
 * once the count reaches zero. Failures to acquire, release or start are caught as kotlin.Result
 * failures and logged, not thrown.
 */
package unnamed;

import kotlin.Unit;

import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

import sk.quarofen.digiclock.widget.system.ClockWidgetService;

public final class WidgetUpdateServiceManager {
    /**
     * Counts starts not yet matched by releaseWakeLock; the lock is only released when this count
     * returns to zero.
     */
    public final AtomicLong activeCount;
    public final Context context;
    public final WidgetClassResolver preferences;
    /**
     * getValue may return null, in which case both methods skip the counting and the lock
     * entirely.
     */
    public final InterpolatorWrapper wakeLock;
    public final WidgetHelperService widgetRepository;
    /**
     * elapsedRealtime at the last real acquisition, used only to log how long the lock was held.
     */
    public long wakeLockAcquiredAt;

    public WidgetUpdateServiceManager(Context context, WidgetClassResolver widgetClassResolver, WidgetHelperService widgetHelperService) {
        this.context = context;
        this.preferences = widgetClassResolver;
        this.widgetRepository = widgetHelperService;
        this.wakeLock = new InterpolatorWrapper(new MultiTaskSupplier(this, (byte) 8));
        this.activeCount = new AtomicLong(0L);
    }

    public final void releaseWakeLock() {
        Object result;
        try {
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.wakeLock.getValue();
            if (wakeLock != null) {
                // Both counter updates lock on the wake lock object, so each count change stays
                // paired with its isHeld check and acquire or release.
                synchronized (wakeLock) {
                    long decrementAndGet = this.activeCount.decrementAndGet();
                    // Clamps extra releases: from 0 the decrement gives -1, which is stored back
                    // as 0, so a later start still counts to 1.
                    if (decrementAndGet < 0) {
                        decrementAndGet = 0;
                    }
                    this.activeCount.set(decrementAndGet);
                    // With two pending starts, the first release takes the count from 2 to 1 and
                    // the lock stays held; the second release reaches 0 and releases it.
                    if (decrementAndGet == 0 && wakeLock.isHeld()) {
                        wakeLock.release();
                        Logger2 logger2 = LoggerHolder.logger;
                        logger2.setTag("WidgetUpdateServiceManager:");
                        logger2.info("Wake-lock released, durationHeld=" + (SystemClock.elapsedRealtime() - this.wakeLockAcquiredAt) + " millis");
                    }
                }
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable error) {
            result = new kotlin.Result.Failure(error);
        }
        Throwable failure = Result.exceptionOrNull(result);
        if (failure != null) {
            Logger2 logger = LoggerHolder.logger;
            logger.setTag("WidgetUpdateServiceManager:");
            logger.error(failure, "Cannot release Wake-lock");
        }
    }

    public final void startUpdateService(boolean z) {
        // Passing true forces the start even when no widget instances are active.
        if (!z && !this.widgetRepository.hasActiveWidgets()) {
            Logger2 logger2 = LoggerHolder.logger;
            logger2.setTag("WidgetUpdateServiceManager:");
            logger2.info("Update service start not necessary, no active widget instances");
            return;
        }
        Logger2 logger22 = LoggerHolder.logger;
        logger22.setTag("WidgetUpdateServiceManager:");
        logger22.info("Starting update service");
        Object acquireResult;
        try {
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.wakeLock.getValue();
            if (wakeLock != null) {
                synchronized (wakeLock) {
                    this.activeCount.incrementAndGet();
                    // Only the first start acquires the lock; later starts only raise the count.
                    // After 180000 ms the system drops the lock even if the count is still above
                    // zero.
                    if (!wakeLock.isHeld()) {
                        logger22.setTag("WidgetUpdateServiceManager:");
                        logger22.info("Wake-lock acquired for max timeout=180000 millis");
                        this.wakeLockAcquiredAt = SystemClock.elapsedRealtime();
                        wakeLock.acquire(180000L);
                    }
                }
                acquireResult = Unit.INSTANCE;
            } else {
                acquireResult = null;
            }
        } catch (Throwable error) {
            acquireResult = new kotlin.Result.Failure(error);
        }
        Throwable acquireFailure = Result.exceptionOrNull(acquireResult);
        // A failed acquisition is only logged; the service start below is still attempted.
        if (acquireFailure != null) {
            Logger2 logger = LoggerHolder.logger;
            logger.setTag("WidgetUpdateServiceManager:");
            logger.error(acquireFailure, "Cannot acquire Wake-lock");
        }
        Object startResult;
        try {
            this.context.startForegroundService(new Intent(this.context, ClockWidgetService.class));
            startResult = Unit.INSTANCE;
        } catch (Throwable error) {
            startResult = new kotlin.Result.Failure(error);
        }
        Throwable exceptionOf = Result.exceptionOrNull(startResult);
        if (exceptionOf != null) {
            // Balances the increment made above, since the service did not start.
            releaseWakeLock();
            // ForegroundServiceStartNotAllowedException exists only from API 31, so the SDK check
            // comes first. This refusal is logged as a warning, and any other failure is logged as
            // an error.
            if (Build.VERSION.SDK_INT >= 31 && (exceptionOf instanceof ForegroundServiceStartNotAllowedException)) {
                Logger2 logger = LoggerHolder.logger;
                logger.setTag("WidgetUpdateServiceManager:");
                logger.warn("Cannot start update service: " + exceptionOf);
                return;
            }
            Logger2 logger = LoggerHolder.logger;
            logger.setTag("WidgetUpdateServiceManager:");
            logger.error(exceptionOf, "Cannot start update service");
        }
    }
}
