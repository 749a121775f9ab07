package unnamed;

import androidx.lifecycle.ViewModel;

/** View model that keeps the widgets updated through the widget update service manager. */
public final class WidgetUpdater extends ViewModel {
    public final WidgetUpdateServiceManager manager;

    public WidgetUpdater(WidgetUpdateServiceManager manager) {
        this.manager = manager;
    }
}
