/*
 * Routes a switch's checked state into one boolean preference on the fragment's view model, chosen
 * by the byte passed at construction. Each change fetches getViewModel().preferences at that
 * moment and calls set with the new state. That lets one class serve several switches that differ
 * only in their variant. Nothing is read back, and the listener keeps no state beyond its two
 * final fields.
 */
package unnamed;

import android.widget.CompoundButton;

import sk.quarofen.digiclock.config.ui.features.timesettings.system.ConfigTimeParametersFragment;

/**
 * One listener class for several switches; variant picks which preference receives the checked
 * state.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction, so a given listener instance always writes the same preference.
     */
    public final byte variant;
    /**
     * Held strongly, so the fragment stays reachable for as long as this listener is.
     */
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
                // The delegated-properties array is only copied into an unused local; the set call
                // is the only effect of each case.
                kotlin.reflect.KProperty[] configOptionArr = ConfigTimeParametersFragment.$$delegatedProperties;
                // Written on every change, including setChecked calls made from code, not only
                // user taps.
                configTimeParametersFragment.getViewModel().preferences.firstToggle.set(z);
                return;
            case 1:
                kotlin.reflect.KProperty[] configOptionArr2 = ConfigTimeParametersFragment.$$delegatedProperties;
                configTimeParametersFragment.getViewModel().preferences.secondToggle.set(z);
                return;
            case 2:
                kotlin.reflect.KProperty[] configOptionArr3 = ConfigTimeParametersFragment.$$delegatedProperties;
                configTimeParametersFragment.getViewModel().preferences.thirdToggle.set(z);
                return;
            case 3:
                kotlin.reflect.KProperty[] configOptionArr4 = ConfigTimeParametersFragment.$$delegatedProperties;
                configTimeParametersFragment.getViewModel().preferences.fourthToggle.set(z);
                return;
            case 4:
                kotlin.reflect.KProperty[] configOptionArr5 = ConfigTimeParametersFragment.$$delegatedProperties;
                configTimeParametersFragment.getViewModel().preferences.fifthToggle.set(z);
                return;
            default:
                kotlin.reflect.KProperty[] configOptionArr6 = ConfigTimeParametersFragment.$$delegatedProperties;
                configTimeParametersFragment.getViewModel().preferences.ninthToggle.set(z);
                return;
        }
    }
}
