package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the Xiaomi battery optimization guide: finds whether the MIUI battery saver settings screen can be opened (ReliabilityTip.XIAOMI_BATTERY_OPTIMIZATION).
 */
public final class BatteryOptimizationViewModel extends ViewModel {
    public final IntentResolver intentResolver;

    public BatteryOptimizationViewModel(IntentResolver intentResolver) {
        intentResolver.getClass();
        this.intentResolver = intentResolver;
    }
}
