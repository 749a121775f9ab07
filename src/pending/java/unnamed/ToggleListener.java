package unnamed;

import android.widget.CompoundButton;

import sk.quarofen.digiclock.config.ui.features.timesettings.system.ConfigTimeParametersFragment;

/**
 * One listener class for several switches; variant picks which preference receives the checked
 * state.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final byte variant;
    public final ConfigTimeParametersFragment fragment;

    public ToggleListener(ConfigTimeParametersFragment configTimeParametersFragment, byte b) {
        this.variant = b;
        this.fragment = configTimeParametersFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        byte b = this.variant;
        ConfigTimeParametersFragment configTimeParametersFragment = this.fragment;
        // Variants 0 to 4 map to the first to fifth toggles; any other value, not only 5, writes
        // ninthToggle.
        switch (b) {
            case 0:
                ConfigOption[] configOptionArr = ConfigTimeParametersFragment.bindingDelegates;
                // Written on every change, including setChecked calls made from code, not only
                // user taps.
                configTimeParametersFragment.getViewModel().preferences.firstToggle.set(z);
                return;
            case 1:
                ConfigOption[] configOptionArr2 = ConfigTimeParametersFragment.bindingDelegates;
                configTimeParametersFragment.getViewModel().preferences.secondToggle.set(z);
                return;
            case 2:
                ConfigOption[] configOptionArr3 = ConfigTimeParametersFragment.bindingDelegates;
                configTimeParametersFragment.getViewModel().preferences.thirdToggle.set(z);
                return;
            case 3:
                ConfigOption[] configOptionArr4 = ConfigTimeParametersFragment.bindingDelegates;
                configTimeParametersFragment.getViewModel().preferences.fourthToggle.set(z);
                return;
            case 4:
                ConfigOption[] configOptionArr5 = ConfigTimeParametersFragment.bindingDelegates;
                configTimeParametersFragment.getViewModel().preferences.fifthToggle.set(z);
                return;
            default:
                ConfigOption[] configOptionArr6 = ConfigTimeParametersFragment.bindingDelegates;
                configTimeParametersFragment.getViewModel().preferences.ninthToggle.set(z);
                return;
        }
    }
}
