package unnamed;

import android.content.Context;

/** RemoteViewsUpdater and the screen saver read the background image's file path here (the one the background screen saves). */
public final class ClockFormats {
    public final Context context;

    public ClockFormats(Context context) {
        this.context = context;
    }

    public final String currentKey() {
        return new SettingsStore(context).imagePath();
    }
}
