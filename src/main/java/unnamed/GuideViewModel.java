package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of a reliability guide: device data and its result handler. */
public final class GuideViewModel extends ViewModel {
    public final DataSource dataSource;
    public final FontResultHandler resultHandler;

    public GuideViewModel(DataSource dataSource, FontResultHandler resultHandler) {
        this.dataSource = dataSource;
        this.resultHandler = resultHandler;
    }
}
