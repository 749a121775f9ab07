package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the app battery optimization guide (Android 12 and up): the app's own settings
 * screen it opens, and the screen view to log when the user comes back from it.
 */
public final class AppBatteryOptimizationGuideViewModel extends ViewModel {
    public final IntentResolver intentResolver;
    public final StateHolder visitTracker = new StateHolder(ReliabilityTip.APP_BATTERY_OPTIMIZATION);

    public AppBatteryOptimizationGuideViewModel(IntentResolver intentResolver) {
        intentResolver.getClass();
        this.intentResolver = intentResolver;
    }
}
