/*
 * Lets the user pick a whole number within a range from the navigation arguments, using a slider
 * plus minus and plus buttons, with a text line showing the value and its units. currentValue is
 * the only edited state. onCreate seeds it from saved state or from the clamped last value.
 * setCurrentValue clamps each new value and mirrors it into the text and the slider.
 * onSaveInstanceState keeps it across recreation. onCreateDialog binds the views and gives every
 * listener this fragment and the binding.
 */
package sk.quarofen.digiclock.config.ui.features.rangedialog.system;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import java.util.Arrays;
import java.util.Locale;

import unnamed.AlertParams;
import unnamed.BaseDialogFragment;
import androidx.navigation.NavArgsLazy;
import unnamed.ButtonClickListener;
import unnamed.CoroutineScopeUtils;
import unnamed.DebugLogger;
import unnamed.DialogBuilder;
import unnamed.DialogButtonListener;
import kotlin.ranges.IntProgression;
import unnamed.LayoutIds;
import unnamed.RangeDialogArgs;
import unnamed.ReflectionHolder;
import unnamed.SettingsViewBinding;
import unnamed.ViewBinder;
import unnamed.SliderChangeListener;
import unnamed.ViewFactory;
import unnamed.ViewIds;

public final class PreferenceRangeDialogFragment extends BaseDialogFragment {

    /**
     * Value shown in the dialog; the key "state_current_value" used to save it must match the one
     * read back in onCreate.
     */
    public int currentValue;

    public final NavArgsLazy viewModel = new NavArgsLazy(
            ReflectionHolder.getKotlinClass(RangeDialogArgs.class), new ViewFactory(this, (byte) 19));

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("state_current_value", currentValue);
    }

    @Override
    public final Dialog onCreateDialog() {
        LayoutInflater inflater = layoutInflater;
        // The inflater is cached in the inherited field, so later calls reuse the first one.
        if (inflater == null) {
            inflater = onGetLayoutInflater(null);
            layoutInflater = inflater;
        }
        View view = inflater.inflate(LayoutIds.dialog_preference_range, null, false);
        // id is reassigned before every lookup, so if a lookup comes back null the failure message
        // below names that exact view.
        int id = ViewIds.rangeDialogCurrentValueTxt;
        TextView currentValueText = (TextView) ViewBinder.findChildViewById(id, view);
        if (currentValueText != null) {
            id = ViewIds.rangeDialogMinusBtn;
            Button minusButton = (Button) ViewBinder.findChildViewById(id, view);
            if (minusButton != null) {
                id = ViewIds.rangeDialogPlusBtn;
                Button plusButton = (Button) ViewBinder.findChildViewById(id, view);
                if (plusButton != null) {
                    id = ViewIds.rangeDialogValueSlider;
                    Slider slider = (Slider) ViewBinder.findChildViewById(id, view);
                    if (slider != null) {
                        LinearLayout root = (LinearLayout) view;
                        SettingsViewBinding binding = new SettingsViewBinding(root, currentValueText, minusButton, plusButton, slider);
                        updateCurrentValueText(binding);
                        slider.setValueFrom(getViewModel().argRangeAndUnits.getRangeMin());
                        slider.setValueTo(getViewModel().argRangeAndUnits.getRangeMax());
                        // With integer bounds and step 1, every int from min to max is a legal
                        // slider position, matching the int currentValue.
                        slider.setStepSize(1.0F);
                        // The starting value is set before the change listener is attached, so
                        // that listener is not told about it.
                        slider.setValue(currentValue);
                        slider.addOnChangeListener(new SliderChangeListener(this, binding));
                        minusButton.setOnClickListener(new ButtonClickListener(this, binding, (byte) 0));
                        plusButton.setOnClickListener(new ButtonClickListener(this, binding, (byte) 1));
                        DialogBuilder builder = new DialogBuilder(requireActivity());
                        builder.setTitle(getViewModel().argTitle);
                        ((AlertParams) builder.params).view = root;
                        builder.setPositiveButton(android.R.string.ok, new DialogButtonListener(this, (byte) 0));
                        builder.setNegativeButton(android.R.string.cancel, new DialogButtonListener(this, (byte) 1));
                        return builder.create();
                    }
                }
            }
        }
        // Reached only when a required child view is missing from the layout
        DebugLogger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public final void updateCurrentValueText(SettingsViewBinding binding) {
        ((TextView) binding.content)
                .setText(String.format(Locale.getDefault(), "%d %s",
                Arrays.copyOf(new Object[]{Integer.valueOf(currentValue), getViewModel().argRangeAndUnits.getUnits()}, 2)));
    }

    public final RangeDialogArgs getViewModel() {
        return (RangeDialogArgs) viewModel.getValue();
    }

    public final void setCurrentValue(SettingsViewBinding binding, int value) {
        // coerceIn clamps to the ends of the progression: with a range of 5 to 60, 70 becomes 60
        // and -3 becomes 5.
        currentValue = CoroutineScopeUtils.coerceIn(value,
                new IntProgression(getViewModel().argRangeAndUnits.getRangeMin(), getViewModel().argRangeAndUnits.getRangeMax(), 1));
        updateCurrentValueText(binding);
        float sliderValue = currentValue;
        Slider slider = (Slider) binding.anchor;
        // The slider is set only when it does not already hold the clamped value.
        if (slider.getValue() == sliderValue) {
            return;
        }
        slider.setValue(sliderValue);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments; a last value outside the range, such as 90 for a
        // range of 0 to 60, starts at 60.
        currentValue = savedInstanceState != null ? savedInstanceState.getInt("state_current_value")
                : CoroutineScopeUtils.coerceIn(getViewModel().argLastValue,
                        new IntProgression(getViewModel().argRangeAndUnits.getRangeMin(), getViewModel().argRangeAndUnits.getRangeMax(), 1));
    }
}
