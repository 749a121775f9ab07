/*
 * Feeds slider drags into the range dialog fragment: it rounds the float position to a whole
 * number and passes it, with the binding, to setCurrentValue.
 */
package unnamed;

import com.google.android.material.slider.Slider;

import sk.quarofen.digiclock.config.ui.features.rangedialog.system.PreferenceRangeDialogFragment;

/** Moves the range dialog's value with its slider when the user drags it. */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final PreferenceRangeDialogFragment fragment;
    public final SettingsViewBinding binding;

    public SliderChangeListener(PreferenceRangeDialogFragment fragment, SettingsViewBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Changes made from code are skipped, so setting the slider programmatically does not call
        // back into setCurrentValue. A dragged value of 2.5 rounds to 3.
        if (fromUser) {
            this.fragment.setCurrentValue(this.binding, Math.round(value));
        }
    }
}
