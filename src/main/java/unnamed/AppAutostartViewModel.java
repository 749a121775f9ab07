package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the Xiaomi app autostart guide: finds whether the MIUI autostart settings screen can be opened (ReliabilityTip.XIAOMI_AUTOSTART).
 */
public final class AppAutostartViewModel extends ViewModel {
    public final IntentResolver intentResolver;

    public AppAutostartViewModel(IntentResolver intentResolver) {
        intentResolver.getClass();
        this.intentResolver = intentResolver;
    }
}
