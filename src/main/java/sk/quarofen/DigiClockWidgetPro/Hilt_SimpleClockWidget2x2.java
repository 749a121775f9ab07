/*
 * Base of the 2x2 clock widget provider. On the first broadcast it fills the five inherited widget
 * service fields from the app's Hilt component, then passes that broadcast and every later one to
 * the base provider.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.content.Intent;

import sk.quarofen.digiclock.widget.provider.BaseClockWidgetProvider;

import unnamed.AppComponent;
import unnamed.DataSnapshotRepository;
import unnamed.RemoteViewsUpdater;
import unnamed.WidgetHelperService;
import unnamed.WidgetRenderScheduler;
import unnamed.WidgetSize;
import unnamed.WidgetUpdateServiceManager;

/** Hilt base of the 2x2 widget provider: injects the widget services on the first broadcast. */
public abstract class Hilt_SimpleClockWidget2x2 extends BaseClockWidgetProvider {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public Hilt_SimpleClockWidget2x2() {
        // This provider passes WIDGET_2x2 to the base.
        super(WidgetSize.WIDGET_2x2);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked: injected receivers read only the volatile flag; the lock keeps two first
        // broadcasts from injecting together.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    AppComponent component = (AppComponent) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context);
                    this.dataSnapshotRepository = (DataSnapshotRepository) component.dataSnapshotRepositoryProvider.get();
                    this.widgetUpdateService = (RemoteViewsUpdater) component.widgetUpdateServiceProvider.get();
                    this.renderScheduler = (WidgetRenderScheduler) component.widgetRenderSchedulerProvider.get();
                    this.widgetHelperService = (WidgetHelperService) component.widgetHelperServiceProvider.get();
                    this.widgetUpdateServiceManager = (WidgetUpdateServiceManager) component.widgetUpdateServiceManagerProvider.get();
                    // Set last, so a thread that sees true also sees the five fields, and a
                    // provider that throws leaves injection for the next broadcast.
                    injected = true;
                }
            }
        }
        super.onReceive(context, intent);
    }
}
