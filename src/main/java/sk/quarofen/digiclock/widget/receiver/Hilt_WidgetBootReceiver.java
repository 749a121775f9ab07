/*
 * Fills the widgetUpdateServiceManager field of WidgetBootReceiver from the app's Dagger Hilt
 * component on the first broadcast, before the subclass's own onReceive body goes on to use it.
 */
package sk.quarofen.digiclock.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppComponent;
import unnamed.ComponentEntryPoint;
import unnamed.ColorUtils;
import unnamed.WidgetUpdateServiceManager;

public abstract class Hilt_WidgetBootReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked locking: once the volatile flag is true the lock is skipped, and the
        // second check inside the lock stops two concurrent broadcasts from injecting twice.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ComponentEntryPoint entryPoint = (ComponentEntryPoint) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context);
                    ((WidgetBootReceiver) this).widgetUpdateServiceManager = (WidgetUpdateServiceManager) ((AppComponent) entryPoint).widgetUpdateServiceManagerProvider.get();
                    injected = true;
                }
            }
        }
    }
}
