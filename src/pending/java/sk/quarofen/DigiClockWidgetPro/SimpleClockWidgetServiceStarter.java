/*
 * Broadcast receiver that restarts the clock service when it receives any broadcast it is
 * registered for, but only if SimpleClockWidgetService reports an active widget instance;
 * otherwise the broadcast is ignored.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

/**
 * Service starter broadcast receiver class.
 *
 */
public class SimpleClockWidgetServiceStarter extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SimpleClockWidgetLog.MyLogd(2, "> SimpleClockWidgetServiceStarter.onReceive, Intent=" + intent.getAction());
        // Starting is skipped when no instance is active, so a broadcast with no widget on screen
        // does not launch the service.
        if (SimpleClockWidgetService.isAnyInstanceActive(context)) {
            SimpleClockWidgetLog.MyLogd(2, "> SimpleClockWidgetServiceStarter.onReceive, starting SimpleClockWidgetService");
            Intent serviceIntent = new Intent(context, SimpleClockWidgetService.class);
            ContextCompat.startForegroundService(context, serviceIntent);
        }
    }
}
