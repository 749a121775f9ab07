package sk.quarofen.digiclock.widget.receiver

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import unnamed.Logger

/**
 * Broadcast receiver that starts the service required by widgets, when the
 * [shouldStart] predicate allows it.
 */
abstract class BaseWidgetServiceStarter(

    /**
     * Predicate which determines if service which is updating widgets should start.
     */
    private val shouldStart: (Context) -> Boolean,

    /**
     * Class of Service which should be started.
     */
    private val serviceClass: Class<out Service>

) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context nothing is logged or started.
        context?.let {
            Logger.log.debug("WidgetServiceStarter: onReceive, Intent=${intent?.action}")
            if (shouldStart(it)) {
                Logger.log.debug("WidgetServiceStarter: onReceive, Intent=${intent?.action}, starting update service.")
                // The received intent is only logged; its action and extras are not passed to the
                // service.
                val serviceIntent = Intent(it, serviceClass)
                // Background service starts are restricted since API 26
                if (Build.VERSION.SDK_INT >= 26) {
                    // The started service must call startForeground promptly, or the system treats
                    // it as an error.
                    it.startForegroundService(serviceIntent)
                } else {
                    it.startService(serviceIntent)
                }
            }
        }
    }
}
