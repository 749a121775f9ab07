package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the Samsung battery optimization guides: finds whether the Samsung battery settings screen can be opened.
 */
public final class SamsungBatteryViewModel extends ViewModel {
    public final IntentResolver intentResolver;

    public SamsungBatteryViewModel(IntentResolver intentResolver) {
        intentResolver.getClass();
        this.intentResolver = intentResolver;
    }
}
