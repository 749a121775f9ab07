package unnamed;

import com.google.android.material.slider.RangeSlider;

import java.util.List;

import sk.quarofen.digiclock.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.digiclock.config.view.PreferenceBackgroundGradientView;

/**
 * Gradient position slider of the gradient row: when the user lets go of a thumb, the two positions are stored
 * (ClockSettings.backgroundGradientPositions) by the background screen holding the row.
 */
public final class GradientSliderListener implements RangeSlider.OnSliderTouchListener {
    public final PreferenceBackgroundGradientView view;

    public GradientSliderListener(PreferenceBackgroundGradientView view) {
        this.view = view;
    }

    @Override
    public final void onStartTrackingTouch(RangeSlider slider) {
    }

    @Override
    public final void onStopTrackingTouch(RangeSlider slider) {
        List<Float> values = slider.getValues();
        if (values.size() < 2) {
            return;
        }
        // Without a click listener (the screen sets one), the tap is not reported.
        PreferenceClickListener listener = view.preferenceClickListener;
        if (listener == null) {
            return;
        }
        ConfigBackgroundFragment screen = (ConfigBackgroundFragment) ((FragmentHolder) listener).fragment;
        screen.clockSettings.backgroundGradientPositions.set(new GradientPositions(values.get(0), values.get(1)));
        screen.tracker.track("gradient_positions");
    }
}
