/*
 * Promotes a service to the foreground. The subclass supplies the notification, channel id,
 * channel name and ongoing flag. startForeground creates the channel where the API level has
 * channels, builds the notification and adds the sticky flags if requested. It then hands the
 * result to ServiceCompat under an id derived from the channel id. Any runtime failure along the
 * way is logged and reported as false.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.ServiceCompat;

/** Puts a service in the foreground with the notification a subclass builds, on its own channel. */
public abstract class ForegroundNotificationController extends ContextWrapper {
    /**
     * The system NotificationManager is wrapped in InterpolatorWrapper with a supplier and read
     * through getValue in startForeground. A null manager only skips channel creation.
     */
    public final InterpolatorWrapper notificationManager =
            new InterpolatorWrapper(() -> (NotificationManager) getSystemService(NotificationManager.class));

    public ForegroundNotificationController(Context context) {
        super(context);
    }

    public abstract Notification createNotification(Context context, String channelId);

    public abstract int getChannelNameRes();

    public abstract String getChannelId();

    /** 1 when the notification cannot be swiped away. */
    public abstract int getOngoing();

    /**
     * The id is the channel id's String.hashCode. Controllers that share a channel id share one
     * notification id, and the value may be negative.
     */
    public int getNotificationId() {
        return getChannelId().hashCode();
    }

    /** Creates the channel, then promotes service to the foreground; false when the system refuses. */
    public final boolean startForeground(Service service, int foregroundServiceType) {
        try {
            String channelId = getChannelId();
            NotificationManager manager = (NotificationManager) notificationManager.getValue();
            // Channels exist only from API 26. Below that, or when the manager is null, the
            // notification is posted without creating a channel.
            if (manager != null && Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(
                        new NotificationChannel(channelId, getString(getChannelNameRes()), NotificationManager.IMPORTANCE_LOW));
            }
            Notification notification = createNotification(service, channelId);
            // Only the value 1 adds ongoing plus no-clear, which keeps the notification from being
            // swiped away or cleared. Any other value leaves the flags as the subclass built them.
            if (getOngoing() == 1) {
                notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
            }
            ServiceCompat.startForeground(service, getNotificationId(), notification, foregroundServiceType);
            return true;
        } catch (RuntimeException e) {
            Logger logger = Logger.log;
            logger.setTag("ForegroundNotificationController:");
            logger.error(e, "Cannot start foreground");
            return false;
        }
    }
}
