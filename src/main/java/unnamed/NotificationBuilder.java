package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/** Collects the parts of a notification (texts, icon in notification, intent, buttons, style) and builds it. */
public final class NotificationBuilder {
    private static final int MAX_TEXT_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public NotificationStyle style;
    private NotificationCompat.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Texts longer than the platform keeps are cut. */
    public static CharSequence limitText(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    public void setStyle(NotificationStyle style) {
        this.style = style;
    }

    /** Copies the parts set so far into the platform builder; build() does this too. */
    public void prepare() {
        NotificationCompat.Builder compat = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setSmallIcon(notification.icon)
                .setOnlyAlertOnce(true);
        if (style != null) {
            compat.setStyle(style.create(contentText));
        }
        builder = compat;
    }

    public Notification build() {
        prepare();
        for (NotificationCompat.Action action : actions) {
            builder.addAction(action);
        }
        return builder.build();
    }
}
