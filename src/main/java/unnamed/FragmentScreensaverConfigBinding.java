package unnamed;

import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;
import sk.quarofen.digiclock.config.view.PreferenceClickView;

/**
 * View binding of fragment_screensaver_config: the clock size setting row and the dim mode checkbox.
 */
public final class FragmentScreensaverConfigBinding implements ViewBinding {
    public final PreferenceClickView settingsClickView;
    public final PreferenceCheckboxView enabledSwitch;

    public FragmentScreensaverConfigBinding(PreferenceClickView settingsClickView, PreferenceCheckboxView enabledSwitch) {
        this.settingsClickView = settingsClickView;
        this.enabledSwitch = enabledSwitch;
    }
}
