/*
 * Runs a text-to-speech readout as an Android service, kept in the foreground on Android O and
 * later. Every start command shuts down any previous engine and builds a new one on the Google TTS
 * engine package. The init listener is handed success and error listeners that receive this
 * service and the widget quadrant. The `foregroundStarted` flag pairs the foreground start with
 * its teardown in `onDestroy`. The notification config and speech helper are built lazily by
 * factories on first access.
 */
package sk.quarofen.digiclock.widget.speak

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import common.base.app.R
import common.base.app.speech.helper.SpeechHelper
import common.base.app.service.notification.NotificationConfig
import common.base.app.service.tts.TtsErrorListener
import common.base.app.service.tts.TtsInitListener
import common.base.app.service.tts.TtsSuccessListener
import common.base.di.locator.ServiceLocator

class ReadAloudService : Service() {
    private var tts: TextToSpeech? = null

    /**
     * Set when the foreground notification starts, so a second call is a no-op and `onDestroy`
     * removes the notification only if one was shown.
     */
    private var foregroundStarted: Boolean = false
    /**
     * Lazy, so `applicationContext` is read on first use in `onCreate`, after the service is
     * attached.
     */
    private val notificationConfig: ForegroundNotificationConfig by lazy(NotificationConfigFactory())
    private val speechHelper: SpeechHelper by lazy(SpeechHelperFactory)

    override fun onCreate() {
        super.onCreate()

        startForegroundNotification()
    }

    private fun startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !foregroundStarted) {
            foregroundStarted = true
            notificationConfig.startForeground(this)
        }
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && foregroundStarted) {
            notificationConfig.removeNotification()

            foregroundStarted = false
        }

        tts?.shutdown()

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Falls back to 1 only when the intent or its extras are null, since `Bundle.getInt`
        // returns 0 for a missing key.
        val appWidgetQuadrant: Int = intent?.extras?.getInt("arg_quadrant") ?: 1

        startForegroundNotification()

        val ttsSuccessListener = TtsSuccessListener(this, appWidgetQuadrant)
        val ttsErrorListener = TtsErrorListener(this)

        // Frees the previous engine before it is replaced, so repeated starts leave only one
        // engine alive.
        tts?.shutdown()
        tts = TextToSpeech(
            applicationContext,
            TtsInitListener(
                ttsSuccessListener,
                ttsErrorListener
            ),
            "com.google.android.tts"
        )

        // If the process is killed, the system does not recreate the service unless a start is
        // still pending.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Ends the service once an utterance finishes or fails.
     */
    private val utteranceListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
        }

        override fun onDone(utteranceId: String?) {
            stopService()
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            stopService()
        }
    }

    companion object {
        private fun Service.stopService() {
            // Removes the notification (`true`) before the service stops itself.
            stopForeground(true)
            stopSelf()
        }
    }

    inner class ForegroundNotificationConfig(
        applicationContext: Context,
        private val channelId: String = "org_example_SimpleDigiClockWidget_notification_channel_id3",
        private val channelNameRes: Int = R.string.notification_channel_readout,
        private val notificationId: Int = 2,
        private val iconRes: Int = R.drawable.ic_baseline_volume_up_24,
        private val textRes: Int = R.string.app_name,
        private val titleRes: Int = R.string.app_name,
    ) : NotificationConfig(applicationContext) {
        override fun notificationId(): Int = notificationId

        override fun channelId(): String = channelId
        override fun channelNameRes(): Int = channelNameRes
        override fun activityClass(): Class<out Activity>? = null

        override fun iconRes(): Int = iconRes
        override fun titleRes(): Int = titleRes
        override fun textRes(): Int = textRes
    }

    /**
     * Inner, so it can reach the service's `applicationContext` when invoked.
     */
    inner class NotificationConfigFactory : () -> ForegroundNotificationConfig {
        override fun invoke(): ForegroundNotificationConfig {
            return ForegroundNotificationConfig(applicationContext)
        }
    }

    private object SpeechHelperFactory : () -> SpeechHelper {
        override fun invoke(): SpeechHelper {
            // Resolved from the service locator on first access of `speechHelper`.
            return ServiceLocator[SpeechHelper::class.java]
        }
    }
}
