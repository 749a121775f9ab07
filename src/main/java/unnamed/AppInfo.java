package unnamed;

import android.content.Context;

/** What the about screen links to: the intent builder of the app's screens, the remote config and the app context. */
public final class AppInfo {
    public final IntentBuilder bindingProperty;
    public final RemoteConfigRepository settings;
    public final Context context;

    public AppInfo(IntentBuilder bindingProperty, RemoteConfigRepository settings, Context context) {
        this.bindingProperty = bindingProperty;
        this.settings = settings;
        this.context = context;
    }
}
