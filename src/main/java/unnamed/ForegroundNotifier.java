/*
 * Read-aloud variant of the foreground controller. It fixes the channel id and channel name, and
 * builds a silent, low-priority notification titled with the read-aloud string. It also marks the
 * notification ongoing, so the base class makes it non-dismissable while the service is in the
 * foreground.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Foreground notification of the read-aloud service, shown while the time or date is being spoken.
 */
public final class ForegroundNotifier extends ForegroundNotificationController {
    /**
     * The notification id comes from this string's hashCode, so changing this value also changes
     * the notification id.
     */
    public final String channelId = "sk_quarofen_digiclock_read_aloud_channel_id";
    public final int channelNameRes = StringIds.pref_datetime_read_aloud;

    public ForegroundNotifier(Context context) {
        super(context);
    }

    /** Puts the service in the foreground with this notification; false when the system refuses. */
    public final boolean promoteToForeground(Service service, int foregroundServiceType) {
        return startForeground(service, foregroundServiceType);
    }

    @Override
    public Notification createNotification(Context context, String channelId) {
        // This throws NullPointerException on a null channel id before any building starts.
        channelId.getClass();
        // The notification is built with the application context; the context argument is not
        // used. The channel id must be the one startForeground just created.
        return new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(sk.quarofen.DigiClockWidgetPro.R.drawable.ic_notification_plus_24dp)
                .setContentTitle(getString(StringIds.pref_datetime_read_aloud))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSilent(true)
                .build();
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
        // This always returns 1, so the base class adds the ongoing and no-clear flags to every
        // notification this class builds.
        return 1;
    }
}
