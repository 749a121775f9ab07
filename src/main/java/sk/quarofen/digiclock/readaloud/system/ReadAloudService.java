/*
 * Handles each read-aloud request as a short foreground service. onCreate promotes the service to
 * the foreground and stops it if that fails. onStartCommand checks the lock state, shuts down any
 * earlier speech engine and starts a new one whose init listener receives a task for the requested
 * quadrant. onTimeout and onDestroy release the engine in the same order, and logResult reports
 * each outcome together with the current quadrant.
 */
package sk.quarofen.digiclock.readaloud.system;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

import androidx.annotation.Nullable;

import unnamed.ActionDispatcher;
import unnamed.AnalyticsLogger;
import unnamed.ComparisonUtils;
import unnamed.DataSnapshotRepository;
import java.util.Map;
import unnamed.EventParamsKt;
import unnamed.ForegroundNotifier;
import unnamed.DispatchingSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Logger2;
import unnamed.LoggerProvider;
import unnamed.ReadAloudHelper;
import unnamed.Strings;
import unnamed.TextToSpeechInitListener;
import unnamed.TtsInitTask;
import unnamed.UtteranceListener;

/**
 * Foreground service that speaks through the Google text-to-speech engine and
 * reports the outcome to analytics.
 */
public final class ReadAloudService extends Hilt_ReadAloudService {
    /** Stability marker read by the class-initialisation checks of the merged suppliers. */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Filled by the superclass's onCreate before this class's onCreate body runs.
     */
    public DataSnapshotRepository dataSnapshotRepository;

    public ReadAloudHelper readAloudHelper;

    public AnalyticsLogger analytics;

    /**
     * The notifier is built on first access, which is the foreground promotion in onCreate.
     */
    public final Lazy foregroundNotificationLazy;

    public TextToSpeech textToSpeech;
    /**
     * True only after a successful promotion; onStartCommand does nothing while it is false, and
     * onDestroy cancels the notification only when it is true.
     */
    public boolean foregroundStarted;

    /**
     * Defaults to 1 and is included in every analytics event.
     */
    public int quadrant = 1;

    public final UtteranceListener utteranceListener = new UtteranceListener(this);

    public ReadAloudService() {
        this.foregroundNotificationLazy = LazyKt.lazy(new DispatchingSupplier(this, (byte) 26));
    }

    public final DataSnapshotRepository getDataSnapshotRepository() {
        DataSnapshotRepository repository = this.dataSnapshotRepository;
        if (repository != null) {
            return repository;
        } else {
            // The call always ends in an exception, because throw null throws NullPointerException
            // if the helper returns.
            ComparisonUtils.throwUninitializedProperty("dataSnapshotRepository");
            throw null;
        }
    }

    public final ReadAloudHelper getReadAloudHelper() {
        ReadAloudHelper helper = this.readAloudHelper;
        if (helper != null) {
            return helper;
        } else {
            ComparisonUtils.throwUninitializedProperty("readAloudHelper");
            throw null;
        }
    }

    @Nullable
    @Override
    public final IBinder onBind(@Nullable Intent intent) {
        // Returning null means clients cannot bind; the service only works through start requests.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger2 logger = LoggerProvider.logger;
        logger.tag("ReadAloudService:");
        logger.debug("onCreate");
        if (!this.foregroundStarted) {
            // 2048 is the short-service foreground type.
            this.foregroundStarted = (((ForegroundNotifier) this.foregroundNotificationLazy.getValue()).promoteToForeground(this, 2048));
            if (!this.foregroundStarted) {
                logger = LoggerProvider.logger;
                logger.tag("ReadAloudService:");
                logger.error("Foreground promotion failed, stopping service!");
                // Stopping leaves foregroundStarted false, so a pending onStartCommand returns
                // without reading.
                this.stopSelf();
            }
        }
    }

    @Override
    public final void onTimeout(int startId) {
        // Called when the short-service time limit runs out; the engine is released as in
        // onDestroy and the service stops.
        super.onTimeout(startId);
        Logger2 logger = LoggerProvider.logger;
        logger.tag("ReadAloudService:");
        logger.error("onTimeout, stopping service!");
        this.logResult("timeout", (Integer) null);
        TextToSpeech tts = this.textToSpeech;
        if (tts != null) {
            // Detaching the listener before stop and shutdown keeps the old engine's callbacks
            // from reaching this service.
            tts.setOnUtteranceProgressListener(null);
        }

        tts = this.textToSpeech;
        if (tts != null) {
            tts.stop();
        }

        tts = this.textToSpeech;
        if (tts != null) {
            tts.shutdown();
        }

        this.textToSpeech = null;
        this.stopReading();
    }

    @Override
    public final int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (!this.foregroundStarted) {
            // No reading happens without foreground status, and START_NOT_STICKY stops the system
            // from recreating the service just to redeliver.
            return START_NOT_STICKY;
        } else {
            // A missing intent or a missing extra falls back to quadrant 1.
            this.quadrant = intent != null ? intent.getIntExtra("arg_quadrant", 1) : 1;
            Logger2 logger = LoggerProvider.logger;
            logger.tag("ReadAloudService:");
            logger.debug(Strings.concat(this.quadrant, "onStartCommand, quadrant="));
            DataSnapshotRepository snapshot = this.getDataSnapshotRepository();
            // Refuses to read while not unlocked and at least a day has passed since the reference time.
            if (!snapshot.unlocked) {
                // Example: with reference time t, a request at t plus 23 hours still reads, while
                // one at t plus 24 hours (86,400,000 ms) logs "locked" and stops.
                if (System.currentTimeMillis() - snapshot.referenceTime >= 86400000L) {
                    this.logResult("locked", (Integer) null);
                    this.stopReading();
                    return START_NOT_STICKY;
                }
            }

            TextToSpeech previous = this.textToSpeech;
            // A repeated start discards the previous engine, so only the newest request is spoken.
            if (previous != null) {
                previous.setOnUtteranceProgressListener(null);
                previous.stop();
                previous.shutdown();
            }

            int currentQuadrant = this.quadrant;
            ReadAloudHelper helper = this.getReadAloudHelper();
            TtsInitTask initTask = new TtsInitTask(this, currentQuadrant);
            ActionDispatcher failureAction = new ActionDispatcher(this, (byte) 26);
            // The engine is bound to the Google TTS package, and the init listener receives both
            // the quadrant task and a failure action.
            this.textToSpeech = new TextToSpeech(helper.context, new TextToSpeechInitListener(initTask, failureAction), "com.google.android.tts");
            return START_NOT_STICKY;
        }
    }

    @Override
    public final void onDestroy() {
        Logger2 logger = LoggerProvider.logger;
        logger.tag("ReadAloudService:");
        logger.debug("onDestroy");
        // Only a promoted service has a notification to cancel.
        if (this.foregroundStarted) {
            ForegroundNotifier notifier = (ForegroundNotifier) this.foregroundNotificationLazy.getValue();
            NotificationManager notificationManager = (NotificationManager) notifier.notificationManager.getValue();
            if (notificationManager != null) {
                notificationManager.cancel(notifier.getNotificationId());
            }

            this.foregroundStarted = false;
        }

        TextToSpeech tts = this.textToSpeech;
        if (tts != null) {
            tts.setOnUtteranceProgressListener(null);
        }

        tts = this.textToSpeech;
        if (tts != null) {
            tts.stop();
        }

        tts = this.textToSpeech;
        if (tts != null) {
            tts.shutdown();
        }

        this.textToSpeech = null;
        // The superclass runs last, after the engine is released.
        super.onDestroy();
    }

    public final void stopReading() {
        // Removes the notification when leaving the foreground, then stops the service, which
        // leads to onDestroy.
        this.stopForeground(STOP_FOREGROUND_REMOVE);
        this.stopSelf();
    }

    public final void logResult(String result, Integer errorCode) {
        AnalyticsLogger analyticsLogger = this.analytics;
        if (analyticsLogger == null) {
            ComparisonUtils.throwUninitializedProperty("analytics");
            throw null;
        }

        Map eventParams$iv = EventParamsKt.createMapBuilder();
        eventParams$iv.put("result", result);
        // The quadrant is read at call time, so a timeout reports the most recently requested
        // quadrant.
        eventParams$iv.put("quadrant", this.quadrant);
        if (errorCode != null) {
            // The error code is added only when the caller supplies one; the "timeout" and
            // "locked" results pass none.
            eventParams$iv.put("error_code", errorCode.intValue());
        }

        analyticsLogger.logEvent("read_aloud_result", EventParamsKt.build(eventParams$iv));
    }
}
