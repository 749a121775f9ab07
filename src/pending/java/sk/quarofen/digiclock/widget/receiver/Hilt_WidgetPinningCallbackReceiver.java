package sk.quarofen.digiclock.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AnalyticsLogger;
import unnamed.AppComponent;
import unnamed.ColorUtils;
import unnamed.PinningReceiverEntryPoint;
import unnamed.WidgetHelperService;
import unnamed.WidgetUpdateServiceManager;

public abstract class Hilt_WidgetPinningCallbackReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the
        // re-check under the lock stops a concurrent first broadcast from injecting twice.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    PinningReceiverEntryPoint entryPoint = (PinningReceiverEntryPoint) ColorUtils.entryPoint(context);
                    WidgetPinningCallbackReceiver receiver = (WidgetPinningCallbackReceiver) this;
                    AppComponent appComponent = (AppComponent) entryPoint;
                    receiver.analyticsLogger = (AnalyticsLogger) appComponent.analyticsLogger.get();
                    receiver.widgetUpdateServiceManager = (WidgetUpdateServiceManager) appComponent.widgetUpdateServiceManager.get();
                    receiver.widgetHelperService = (WidgetHelperService) appComponent.widgetHelperService.get();
                    // The flag is published only after all three fields are assigned, so any
                    // thread that reads true through the volatile flag sees every injected
                    // dependency.
                    injected = true;
                }
            }
        }
    }
}
