package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the generic battery optimization guide: finds the first settings screen of the device maker that can be opened (IntentResolver.POWER_MANAGER_SETTINGS).
 */
public final class BatteryGuideViewModel extends ViewModel {
    public final IntentResolver intentResolver;

    public BatteryGuideViewModel(IntentResolver intentResolver) {
        intentResolver.getClass();
        this.intentResolver = intentResolver;
    }
}
