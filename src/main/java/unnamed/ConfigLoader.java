package unnamed;

import androidx.lifecycle.ViewModel;

/** View model that loads the configuration from the local data source and the remote config. */
public final class ConfigLoader extends ViewModel {
    public final DataSource dataSource;
    public final RemoteConfigRepository remoteConfig;

    public ConfigLoader(DataSource dataSource, RemoteConfigRepository remoteConfig) {
        this.dataSource = dataSource;
        this.remoteConfig = remoteConfig;
    }
}
