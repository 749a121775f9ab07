/*
 * Builds a gradient background editor made of a two-thumb range slider for stop positions, two
 * color buttons and four direction buttons. The constructor inflates the layout into this view and
 * looks up each child, raising an error that names the first id it cannot find. Only when all
 * children exist does it store them in binding, apply attributes and attach listeners. Button
 * clicks go to one listener class told apart by tag, and slider touches go to another.
 * setGradientColorsAndPositions pushes colors and positions in from outside, leaving the slider
 * alone when its positions already match.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.slider.RangeSlider;

import unnamed.PreferenceCommonBinding;
import unnamed.EmptyMarker;
import unnamed.ExceptionUtils;
import unnamed.GradientClickListener;
import unnamed.GradientSliderListener;
import unnamed.LayoutIds;
import unnamed.PreferenceClickListener;
import unnamed.SettingsViewBinding;
import unnamed.ViewBinder;
import unnamed.ViewExtensions;
import unnamed.ViewIds;

public final class PreferenceBackgroundGradientView extends BasePreferenceView {

    /*
     * PROPS
     */

    public PreferenceClickListener preferenceClickListener;
    /**
     * binding.content is the slider. binding.anchor is a nested binding whose content is color
     * button 1 and whose anchor is color button 2.
     */
    public final SettingsViewBinding binding;


    /*
     * CONSTRUCTORS
     */

    public PreferenceBackgroundGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the parent attaches the layout's children directly to this view,
        // so the lookups below search it.
        LayoutInflater.from(context).inflate(LayoutIds.view_preference_background_gradient, this);

        // id holds the last top-level id looked up, so the fallback error at the end names the
        // missing slider, color include or direction include.
        int id = ViewIds.backgroundGradientPositionSlider;
        RangeSlider itemSlider = (RangeSlider) ViewBinder.findChildViewById(id, this);
        if (itemSlider != null) {
            id = ViewIds.includeColor;
            View itemColorPicker = ViewBinder.findChildViewById(id, this);
            if (itemColorPicker != null) {
                int colorButtonId = ViewIds.backgroundGradientColorButton1;
                ExtendedFloatingActionButton backgroundGradientBottomColorPicker1 =
                        (ExtendedFloatingActionButton) ViewBinder.findChildViewById(colorButtonId, itemColorPicker);
                // A missing button inside the color include is reported by its own id, resolved
                // through the include's resources.
                if (backgroundGradientBottomColorPicker1 == null) {
                    ExceptionUtils.raise("Missing required view with ID: "
                            .concat(itemColorPicker.getResources().getResourceName(colorButtonId)));
                    // If raise ever returns, throw null still ends construction with a
                    // NullPointerException, so the final binding field is never left unassigned.
                    throw null;
                }
                colorButtonId = ViewIds.backgroundGradientColorButton2;
                ExtendedFloatingActionButton backgroundGradientBottomColorPicker2 =
                        (ExtendedFloatingActionButton) ViewBinder.findChildViewById(colorButtonId, itemColorPicker);
                if (backgroundGradientBottomColorPicker2 == null) {
                    ExceptionUtils.raise("Missing required view with ID: "
                            .concat(itemColorPicker.getResources().getResourceName(colorButtonId)));
                    throw null;
                }
                ConstraintLayout colorLayout = (ConstraintLayout) itemColorPicker;
                // In the two-argument form the first argument becomes anchor and the second
                // becomes content, so button 2 is the anchor here.
                SettingsViewBinding colorBinding = new SettingsViewBinding(backgroundGradientBottomColorPicker2,
                        backgroundGradientBottomColorPicker1);
                id = ViewIds.includeDirection;
                View itemRadioButtons = ViewBinder.findChildViewById(id, this);
                if (itemRadioButtons != null) {
                    // angleButtonId tracks the direction button being looked up. The lookup order
                    // is 0, 180, 270, 90, and the error below names the first one missing.
                    int angleButtonId = ViewIds.backgroundGradientAngleButton0;
                    ExtendedFloatingActionButton angleButton0 =
                            (ExtendedFloatingActionButton) ViewBinder.findChildViewById(angleButtonId, itemRadioButtons);
                    if (angleButton0 != null) {
                        angleButtonId = ViewIds.backgroundGradientAngleButton180;
                        ExtendedFloatingActionButton angleButton180 =
                                (ExtendedFloatingActionButton) ViewBinder.findChildViewById(angleButtonId, itemRadioButtons);
                        if (angleButton180 != null) {
                            angleButtonId = ViewIds.backgroundGradientAngleButton270;
                            ExtendedFloatingActionButton angleButton270 =
                                    (ExtendedFloatingActionButton) ViewBinder.findChildViewById(angleButtonId, itemRadioButtons);
                            if (angleButton270 != null) {
                                angleButtonId = ViewIds.backgroundGradientAngleButton90;
                                ExtendedFloatingActionButton angleButton90 =
                                        (ExtendedFloatingActionButton) ViewBinder.findChildViewById(angleButtonId, itemRadioButtons);
                                if (angleButton90 != null) {
                                    ConstraintLayout directionLayout = (ConstraintLayout) itemRadioButtons;
                                    EmptyMarker marker = new EmptyMarker();
                                    // The slider becomes content and the nested color binding
                                    // becomes anchor; the marker fills the third slot.
                                    this.binding = new SettingsViewBinding(itemSlider, colorBinding, marker);

                                    setOrientation(LinearLayout.VERTICAL);

                                    // Attributes are applied only after binding is assigned and
                                    // every child is known to exist.
                                    applyAttributes(attrs);

                                    // The color buttons get tags 0 and 1. The direction buttons
                                    // get tags 2 to 5, in the order of buttons 0, 90, 180, 270.
                                    backgroundGradientBottomColorPicker1.setOnClickListener(new GradientClickListener(this, (byte) 0));
                                    backgroundGradientBottomColorPicker2.setOnClickListener(new GradientClickListener(this, (byte) 1));

                                    angleButton0.setOnClickListener(new GradientClickListener(this, (byte) 2));
                                    angleButton90.setOnClickListener(new GradientClickListener(this, (byte) 3));
                                    angleButton180.setOnClickListener(new GradientClickListener(this, (byte) 4));
                                    angleButton270.setOnClickListener(new GradientClickListener(this, (byte) 5));

                                    // The slider reports through a touch listener rather than a
                                    // value listener, so the programmatic setValues call further
                                    // down does not reach it.
                                    itemSlider.addOnSliderTouchListener(new GradientSliderListener(this));
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when any of the four direction buttons is missing; angleButtonId
                    // names the first one not found.
                    ExceptionUtils.raise("Missing required view with ID: "
                            .concat(itemRadioButtons.getResources().getResourceName(angleButtonId)));
                    throw null;
                }
            }
        }
        // Reached for a missing slider, color include or direction include; id names it.
        ExceptionUtils.raise("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    public PreferenceBackgroundGradientView(Context context) {
        // Code-only constructor that delegates with null attributes.
        this(context, null);
    }


    /*
     * PUBLIC METHODS
     */

    @Override
    public PreferenceCommonBinding getCommonBinding() {
        // This layout has no common preference block, so there is no PreferenceCommonBinding and callers get
        // null.
        return null;
    }

    /**
     * The listener is only stored and returned here. The capital L in CLick is part of the public
     * name and must stay as it is for callers.
     */
    public final PreferenceClickListener getPreferenceCLickListener() {
        return this.preferenceClickListener;
    }

    public final void setPreferenceCLickListener(PreferenceClickListener preferenceClickListener) {
        this.preferenceClickListener = preferenceClickListener;
    }


    /*
     * CUSTOM METHODS
     */

    public final void setGradientColorsAndPositions(int color1, int color2, float initPositionValue,

                                                    float finalPositionValue) {

        // Colors are always applied: color1 goes to button 1 (anchor.content) and color2 to button
        // 2 (anchor.anchor).
        SettingsViewBinding binding = this.binding;
        ViewExtensions.setFabColor((ExtendedFloatingActionButton) ((SettingsViewBinding) binding.anchor).content, color1);
        ViewExtensions.setFabColor((ExtendedFloatingActionButton) ((SettingsViewBinding) binding.anchor).anchor, color2);

        RangeSlider itemSlider = (RangeSlider) binding.content;
        // setValues is skipped only when the slider already holds at least two values and both
        // match exactly. For example, current values of [0.2, 0.8] with a call of (0.2, 0.8)
        // return early. A call of (0.2, 0.75), a slider holding a single value, or a null entry
        // all lead to setValues.
        if (itemSlider.getValues().size() > 1) {

            Float currentInitPositionValue = (Float) itemSlider.getValues().get(0);
            if (currentInitPositionValue != null && initPositionValue == currentInitPositionValue.floatValue()) {
                Float currentFinalPositionValue = (Float) itemSlider.getValues().get(1);
                if (currentFinalPositionValue != null && finalPositionValue == currentFinalPositionValue.floatValue()) {
                    return;
                }
            }
        }
        // Replaces all slider values with exactly these two, in the given order.
        itemSlider.setValues(Float.valueOf(initPositionValue), Float.valueOf(finalPositionValue));
    }
}
