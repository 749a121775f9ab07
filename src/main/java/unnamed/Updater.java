package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of the app-update prompt, reading device and remote-config data. */
public final class Updater extends ViewModel {
    public final DataSource dataSource;

    public Updater(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
