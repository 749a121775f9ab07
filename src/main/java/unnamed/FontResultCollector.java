package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of a reliability guide page: device data and its result handler. */
public final class FontResultCollector extends ViewModel {
    public final DataSource dataSource;
    public final FontResultHandler resultHandler;

    public FontResultCollector(DataSource dataSource, FontResultHandler resultHandler) {
        this.dataSource = dataSource;
        this.resultHandler = resultHandler;
    }
}
