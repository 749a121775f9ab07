package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of a reliability guide: device data used to open the maker's settings screen. */
public final class SyncObserver extends ViewModel {
    public final DataSource dataSource;

    public SyncObserver(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
