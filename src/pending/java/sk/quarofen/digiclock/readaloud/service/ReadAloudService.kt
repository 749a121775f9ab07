/*
 * Runs a short-lived service that speaks a readout through a text-to-speech engine and stops
 * itself when the utterance finishes or fails. Each start command reads a quadrant from the
 * intent, releases any engine left from a previous command and builds a new engine whose init
 * listener receives the readout settings for that quadrant. On API 26 and later the service enters
 * the foreground once, guarded by a shared flag and using a lazily built notification config. The
 * utterance listener stops the foreground state and the service, and onDestroy then cancels the
 * notification and shuts the engine down.
 */
package sk.quarofen.digiclock.readaloud.service

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.AppLogger
import notification.NotificationConfigBase
import readout.PackageContextHelper
import readout.ReadoutSettings
import readoutresources.NotificationDrawables
import readoutresources.NotificationStrings
import repository.DataSnapshotRepository
import tts.TtsInitListener

@AndroidEntryPoint
class ReadAloudService : Hilt_ReadAloudService() {

    //region Fields

    private var textToSpeech: TextToSpeech? = null
    /**
     * Set once startForeground has been called, so onCreate and onStartCommand start it only once
     * and onDestroy cancels only what was started.
     */
    private var foregroundStarted = false

    /**
     * Lazy so the config, which reads the outer service's context, is built on first use inside a
     * lifecycle callback rather than at construction, before the service has an application
     * context.
     */
    private val configHolder = lazy {
        ReadoutNotificationConfig(applicationContext)
    }

    @Inject
    lateinit var dataSnapshotRepository: DataSnapshotRepository

    //endregion

    //region Service implementation

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        AppLogger.log("ReadAloudService: onCreate")

        // A service launched with startForegroundService on API 26 and later must call
        // startForeground promptly, and doing it in onCreate covers that before any command
        // arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !foregroundStarted) {
            foregroundStarted = true
            configHolder.value.startForeground(this)
        }
    }

    override fun onDestroy() {
        AppLogger.log("ReadAloudService: onDestroy")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && foregroundStarted) {
            configHolder.value.cancelForeground()
            foregroundStarted = false
        }

        // Detaching the listener first keeps later engine callbacks from reaching a service that
        // is being destroyed.
        textToSpeech?.let {
            it.setOnUtteranceProgressListener(null)
            it.stop()
            it.shutdown()
        }

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // The fallback of 1 applies only when the intent or its extras are null; if extras exist
        // without this key, getInt yields 0.
        val quadrant = intent?.extras?.getInt("arg_quadrant") ?: 1

        AppLogger.log("ReadAloudService: onStartCommand, quadrant=$quadrant")


        // Repeats the onCreate guard; with the flag already set, this is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !foregroundStarted) {
            foregroundStarted = true
            configHolder.value.startForeground(this)
        }

        // An engine left from an earlier start command is released before a new one replaces it.
        textToSpeech?.let {
            it.setOnUtteranceProgressListener(null)
            it.stop()
            it.shutdown()
        }

        // Speaking is left to the init listener, which receives the quadrant's settings and a
        // package helper; the third argument names the engine package to use, and this service
        // only reacts to utterance progress.
        textToSpeech = TextToSpeech(
            applicationContext,
            TtsInitListener(
                ReadoutSettings(quadrant, this),
                PackageContextHelper(this)
            ),
            "com.google.android.tts"
        )
        textToSpeech?.setOnUtteranceProgressListener(utteranceListener)

        // Not sticky: if the process is killed, the system does not recreate the service to replay
        // a readout.
        return START_NOT_STICKY
    }

    //endregion

    //region Private methods

    private fun stopForegroundAndSelf() {
        // STOP_FOREGROUND_REMOVE exists from API 24; older releases take the boolean overload,
        // where true also removes the notification. stopSelf then leads to onDestroy, which
        // releases the engine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        stopSelf()
    }

    //endregion

    private inner class ReadoutNotificationConfig(context: Context) :
        NotificationConfigBase(context) {

        /**
         * Both strings are the application label, read once when the config is first built through
         * configHolder.
         */
        private val notificationTitle =
            applicationInfo.loadLabel(packageManager).toString()

        private val notificationText =
            applicationInfo.loadLabel(packageManager).toString()

        override fun channelId(): String {
            return "sk_sampledev_SimpleDigiClockWidget_notification_channel_id3"
        }

        override fun channelNameRes(): Int {
            return NotificationStrings.notification_channel_readout
        }

        override fun notificationId(): Int {
            return 2
        }

        override fun title(): String {
            return notificationTitle
        }

        override fun text(): String {
            return notificationText
        }

        override fun iconRes(): Int {
            return NotificationDrawables.ic_baseline_volume_up_24
        }

        override fun contentIntent(): Intent? {
            return null
        }

    }

    /**
     * Although declared after onStartCommand, this is initialized with the other properties at
     * construction, so it already exists when onStartCommand attaches it. Success and both error
     * forms end the service the same way.
     */
    private val utteranceListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}

        override fun onDone(utteranceId: String?) {
            AppLogger.log("ReadAloudService: UtteranceProgressListener::onDone id=$utteranceId")
            stopForegroundAndSelf()
        }

        @Deprecated("android.speech.tts.UtteranceProgressListener.onError")
        override fun onError(utteranceId: String?) {
            AppLogger.log("ReadAloudService: UtteranceProgressListener::onError id=$utteranceId")
            stopForegroundAndSelf()
        }

        override fun onError(utteranceId: String?, errorCode: Int) {
            AppLogger.log("ReadAloudService: UtteranceProgressListener::onError, errorCode=$errorCode, id=$utteranceId")
            stopForegroundAndSelf()
        }
    }

}
