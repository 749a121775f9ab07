package sk.quarofen.digiclock.widget.receiver;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;

import unnamed.AnalyticsLogger;
import unnamed.Logger;
import unnamed.LoggerHolder;
import unnamed.WidgetHelperService;
import unnamed.WidgetUpdateServiceManager;

/**
 * Called back after the launcher pinned a widget chosen in the widget list: records the size,
 * forgets the cached widget ids and starts the update service so the new widget gets drawn.
 */
public final class WidgetPinningCallbackReceiver extends Hilt_WidgetPinningCallbackReceiver {
    public static final int marker = 0;
    public AnalyticsLogger analyticsLogger;
    public WidgetUpdateServiceManager widgetUpdateServiceManager;
    public WidgetHelperService widgetHelperService;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The superclass injects the three services.
        super.onReceive(context, intent);
        String size = intent != null ? intent.getStringExtra("WIDGET_SIZE") : null;
        Logger logger = LoggerHolder.logger;
        logger.setTag("WidgetPinningCallbackReceiver:");
        logger.debug("onReceive, widget pinned, size=" + size);
        try {
            if (size != null) {
                analyticsLogger.logEvent("widgets_list_widget_pinned", Collections.singletonMap("widget_size_selected", size));
            }
            // The placed widgets changed, so the cached ids are stale.
            widgetHelperService.providerClasses.clear();
            widgetUpdateServiceManager.startUpdateService(false);
        } catch (RuntimeException e) {
            Logger errorLogger = LoggerHolder.logger;
            errorLogger.setTag("WidgetPinningCallbackReceiver:");
            errorLogger.error(e, "Cannot start widget update service after pinning a widget");
        }
    }
}
