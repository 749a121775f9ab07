package unnamed;

import android.content.Context;

/** Write scope of the app-wide preferences (theme, screen saver, backup folder). */
public final class PrefsStore extends PreferenceScope {
    public PrefsStore(Context context) {
        super(context);
    }
}
