/*
 * Sends screen views and custom events to Firebase Analytics, and writes each one to Logger.log
 * under a fixed tag before sending it. Event parameters are turned into typed Bundle entries, and
 * a failed app instance ID lookup comes back as null.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.tasks.await

class AnalyticsLogger(val analytics: FirebaseAnalytics) {
    val eventBuffer = okio.Buffer()

    suspend fun getAppInstanceId(): String? {
        // Any exception from the task or from awaiting it is caught here, so callers get null
        // instead of an error.
        val result = runCatching {
            analytics.getAppInstanceId().await()
        }
        result.exceptionOrNull()?.let {
            Logger.log.tag("FirebaseAnalytics:")
            Logger.log.log("App instance ID not available: $it")
        }
        return result.getOrNull()
    }

    fun logScreenView(screenName: String) {
        Logger.log.tag("FirebaseAnalytics:")
        Logger.log.log("Screen view recorded: $screenName")
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
        // Uses Firebase's predefined screen_view event, with the name stored under its screen-name
        // parameter.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun logEvent(eventName: String, params: Map<String, Any> = emptyMap()) {
        Logger.log.tag("FirebaseAnalytics:")
        Logger.log.log("UiEvent recorded: $eventName, params=$params")
        val bundle = Bundle().apply {
            // Int and Float are widened to Long and Double, so a value of 3 is sent as 3L, while a
            // Boolean true is sent as the text "true".
            params.forEach { (key, value) ->
                when (value) {
                    is Int -> putLong(key, value.toLong())
                    is Long -> putLong(key, value)
                    is Float -> putDouble(key, value.toDouble())
                    is Double -> putDouble(key, value)
                    // other values are sent as text of at most 100 characters
                    else -> putString(key, TextUtil.truncate(100, value.toString()))
                }
            }
        }
        analytics.logEvent(eventName, bundle)
    }

    companion object {
        /** Logs [eventName] without parameters (the Java form of logEvent(eventName)). */
        @JvmStatic
        fun logEventWithoutParams(logger: AnalyticsLogger, eventName: String) {
            logger.logEvent(eventName)
        }
    }
}
