package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Device facts the guides and sync screens read: app context, remote config and the package manager. */
public final class DataSource {
    public final Context context;
    public final RemoteConfigRepository remoteConfig;
    public final PackageManager packageManager;

    public DataSource(Context context, RemoteConfigRepository remoteConfig, PackageManager packageManager) {
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.packageManager = packageManager;
    }
}
