package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of the settings activity: clock logic, the clock state and the repository of the screens it opens. */
public final class ClockDisplayController extends ViewModel {
    public final ServicePair clockLogic;
    public final ClockViewModel clockViewModel;
    public final ClockRepository repository;

    public ClockDisplayController(ServicePair clockLogic, ClockViewModel clockViewModel, ClockRepository repository) {
        this.clockLogic = clockLogic;
        this.clockViewModel = clockViewModel;
        this.repository = repository;
    }
}
