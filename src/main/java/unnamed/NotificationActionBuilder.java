/*
 * Holds the icon, intent and title of a notification button and turns them into a
 * NotificationCompat action.
 */
package unnamed;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** Builds a notification button from its icon, intent and title. */
public final class NotificationActionBuilder {
    public final int icon;
    public final PendingIntent intent;
    public final CharSequence title;

    public NotificationActionBuilder(int icon, PendingIntent intent, CharSequence title) {
        this.icon = icon;
        this.intent = intent;
        this.title = title;
    }

    public NotificationCompat.Action build() {
        // Each call creates a new Action, so one builder can supply several notifications.
        return new NotificationCompat.Action.Builder(icon, title, intent).build();
    }
}
