package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the generic app autostart guide: finds the first settings screen of the device maker that can be opened (IntentResolver.AUTOSTART_SETTINGS).
 */
public final class AutostartGuideViewModel extends ViewModel {
    public final IntentResolver intentResolver;

    public AutostartGuideViewModel(IntentResolver intentResolver) {
        intentResolver.getClass();
        this.intentResolver = intentResolver;
    }
}
