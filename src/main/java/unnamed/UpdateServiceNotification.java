/*
 * Supplies the ongoing foreground notification for the clock widget update service, including its
 * fixed channel id, channel name resource, small icon and ongoing flag. createNotification builds
 * three PendingIntents: one opens this app's system notification settings, one sends a
 * stop_service action to ClockWidgetService, and one opens ConfigActivity through the injected
 * IntentBuilder. It wraps the first two as notification actions and assembles the whole thing with
 * NotificationBuilder. The settings action is always attached.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import sk.quarofen.digiclock.widget.system.ClockWidgetService;

public final class UpdateServiceNotification extends ForegroundNotificationController {
    public final String channelId = "sk_example_SimpleDigiClockWidget_notification_channel_id1";
    public final int channelNameRes = StringIds.notification_channel_update_service;
    public final boolean ongoing = true;
    public final int iconRes = sk.quarofen.DigiClockWidgetPro.R.drawable.ic_notification_plus_24dp;
    /**
     * The same IntentBuilder is kept across calls, and createNotification overwrites its
     * activityClass each time.
     */
    public final IntentBuilder property;
    
    public UpdateServiceNotification(Context context, IntentBuilder property) {
        super(context);
        this.property = property;
    }
    @Override
    public Notification createNotification(Context context, String channelId) {
        // Fails fast with a NullPointerException on a null channel id; the notification itself is
        // built from the application context.
        channelId.getClass();
        Context applicationContext = getApplicationContext();
        String packageName = getPackageName();
        packageName.getClass();
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
        // Request codes 2, 3 and 1 differ for the three PendingIntents, so each keeps its own
        // intent when FLAG_UPDATE_CURRENT is applied.
        PendingIntent activity = PendingIntent.getActivity(applicationContext, 2, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent foregroundService;
        {
            Context context2 = getApplicationContext();
            Intent intent2 = new Intent(getApplicationContext(), ClockWidgetService.class);
            // ClockWidgetService receives this action as a foreground-service start, which is how
            // the stop button reaches the running service.
            intent2.setAction("stop_service");
            foregroundService = PendingIntent.getForegroundService(context2, 3, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            foregroundService.getClass();
        }
        Context context3 = getApplicationContext();
        IntentBuilder property = this.property;
        property.getClass();
        // Points the shared builder at ConfigActivity before buildIntent, so tapping the
        // notification body opens the config screen.
        property.activityClass = sk.quarofen.DigiClockWidgetPro.ConfigActivity.class;
        PendingIntent activity2 = PendingIntent.getActivity(context3, 1, property.buildIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        activity2.getClass();
        // Both actions are built up front, but only the settings action is added straight away;
        // the stop action waits for the SDK check below.
        androidx.core.app.NotificationCompat.Action build = new NotificationActionBuilder(DrawableIds.ic_notifications_settings_24dp, activity, getString(StringIds.notification_update_service_action_notification_settings)).build();
        androidx.core.app.NotificationCompat.Action build2 = new NotificationActionBuilder(DrawableIds.ic_notifications_stop_update_service_24dp, foregroundService, getString(StringIds.notification_update_service_action_stop)).build();
        NotificationBuilder builder = new NotificationBuilder(getApplicationContext(), channelId);
        builder.contentTitle = NotificationBuilder.limitText(getString(StringIds.notification_update_service_title));
        builder.contentText = NotificationBuilder.limitText(getString(StringIds.notification_update_service_content));
        int iconRes = this.iconRes;
        Notification notification = builder.notification;
        // The small icon is written directly onto the builder's wrapped Notification object.
        notification.icon = iconRes;
        builder.contentIntent = activity2;
        builder.actions.add(build);
        NotificationStyle style = new NotificationStyle((byte) 14, false);
        builder.setStyle(style);
        // The stop action is appended after prepare, so when present it follows the settings
        // action in the action list.
        builder.prepare();
        // The stop action is only offered on Android 14 and newer
        if (Build.VERSION.SDK_INT >= 34) {
            builder.actions.add(build2);
        }
        Notification notification2 = builder.build();
        notification2.getClass();
        return (notification2);
    }
    
    @Override
    public int getChannelNameRes() {
        return this.channelNameRes;
    }
    
    @Override
    public String getChannelId() {
        return this.channelId;
    }
    
    @Override
    public int getOngoing() {
        // Converts the boolean flag to the int this override must return; ongoing is fixed at
        // true, so this gives 1.
        return this.ongoing ? 1 : 0;
    }
}
