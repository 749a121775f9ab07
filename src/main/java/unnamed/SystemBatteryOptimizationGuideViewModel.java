package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the system battery optimization guide: the screen view to log when the user comes
 * back from the system settings screen it opened.
 */
public final class SystemBatteryOptimizationGuideViewModel extends ViewModel {
    public final StateHolder visitTracker = new StateHolder(ReliabilityTip.SYSTEM_BATTERY_OPTIMIZATION);
}
