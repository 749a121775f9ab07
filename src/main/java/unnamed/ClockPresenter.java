package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of the clock settings page: time settings, date settings and the content reader. */
public final class ClockPresenter extends ViewModel {
    public final TimeSettings timeSettings;
    public final DateSettings dateSettings;
    public final ContentReader contentReader;

    public ClockPresenter(TimeSettings timeSettings, DateSettings dateSettings, ContentReader contentReader) {
        this.timeSettings = timeSettings;
        this.dateSettings = dateSettings;
        this.contentReader = contentReader;
    }
}
