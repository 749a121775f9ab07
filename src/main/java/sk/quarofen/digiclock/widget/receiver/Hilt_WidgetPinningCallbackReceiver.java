/*
 * Injects the analytics logger, the widget update service manager and the widget helper service
 * into WidgetPinningCallbackReceiver on its first broadcast, taking them from the application
 * component reached through the broadcast's Context.
 */
package sk.quarofen.digiclock.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AnalyticsLogger;
import unnamed.AppComponent;
import unnamed.ColorUtils;
import unnamed.ComponentEntryPoint;
import unnamed.WidgetHelperService;
import unnamed.WidgetUpdateServiceManager;

public abstract class Hilt_WidgetPinningCallbackReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The volatile flag plus lock-then-recheck means the providers are read once per receiver
        // instance, even if onReceive runs on several threads.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ComponentEntryPoint entryPoint = (ComponentEntryPoint) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context);
                    WidgetPinningCallbackReceiver receiver = (WidgetPinningCallbackReceiver) this;
                    AppComponent appComponent = (AppComponent) entryPoint;
                    receiver.analyticsLogger = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
                    receiver.widgetUpdateServiceManager = (WidgetUpdateServiceManager) appComponent.widgetUpdateServiceManagerProvider.get();
                    receiver.widgetHelperService = (WidgetHelperService) appComponent.widgetHelperServiceProvider.get();
                    // Set only after all three fields are assigned, so a thread that reads true
                    // also sees the injected fields.
                    injected = true;
                }
            }
        }
    }
}
