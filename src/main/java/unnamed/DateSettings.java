package unnamed;

/** Date screen data: intent builder of the date dialogs, remote config and app context. */
public final class DateSettings {
    public final IntentBuilder intentBuilder;
    public final RemoteConfigRepository remoteConfig;
    public final android.content.Context context;

    public DateSettings(IntentBuilder intentBuilder, RemoteConfigRepository remoteConfig, android.content.Context context) {
        this.intentBuilder = intentBuilder;
        this.remoteConfig = remoteConfig;
        this.context = context;
    }
}
