package unnamed;

import androidx.core.app.NotificationCompat;

/** Style of a notification: its content text shown in full (big text) when expanded. */
public final class NotificationStyle {
    public final byte kind;
    public final boolean summary;

    public NotificationStyle(byte kind, boolean summary) {
        this.kind = kind;
        this.summary = summary;
    }

    public NotificationCompat.Style create(CharSequence text) {
        return new NotificationCompat.BigTextStyle().bigText(text);
    }
}
