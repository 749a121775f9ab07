/*
 * Drawable ids of the close button and of the settings and stop-service notification actions,
 * copied from the app's R class so code in this package can reach them.
 */
package unnamed;

/**
 * Drawable resource ids used by toolbars and notifications.
 */
public final class DrawableIds {
    public static final int ic_common_res_close_white_32dp = sk.quarofen.DigiClockWidgetPro.R.drawable.ic_common_res_close_white_32dp;
    public static final int ic_notifications_settings_24dp = sk.quarofen.DigiClockWidgetPro.R.drawable.ic_notifications_settings_24dp;
    public static final int ic_notifications_stop_update_service_24dp = sk.quarofen.DigiClockWidgetPro.R.drawable.ic_notifications_stop_update_service_24dp;
}
