package unnamed;

import android.content.Context;

/**
 * Holds what the read-aloud service and its settings screen share: the application context for the TTS engine and
 * the clock settings.
 */
public final class ReadAloudHelper {
    public final Context context;
    public final ClockSettings settings;

    public ReadAloudHelper(Context context, ClockSettings settings) {
        context.getClass();
        settings.getClass();
        this.context = context;
        this.settings = settings;
    }
}
