/*
 * Presents a three-way choice between color, gradient and image backgrounds as a radio group
 * inside this view. The constructor inflates the layout, finds the group and its three buttons,
 * and fails with the missing id if one is absent. It then stores them and attaches one change
 * listener to the group. The three set...AsChecked methods let the caller show the current
 * setting.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import unnamed.PreferenceCommonBinding;
import unnamed.ExceptionUtils;
import unnamed.ItemFontPickerBinding;
import unnamed.LayoutIds;
import unnamed.RadioCheckListener;
import unnamed.ViewBinder;
import unnamed.ViewHolderRef;
import unnamed.ViewIds;

public final class PreferenceBackgroundTypeView extends BasePreferenceView {

    /*
     * PROPS
     */

    public static final int DEFAULT = 0;

    /**
     * Only stored and returned. Its type is ViewHolderRef even though the accessors call it a
     * click listener.
     */
    public ViewHolderRef preferenceClickListener;
    /**
     * first, second and third hold the color, gradient and image buttons, following the group in
     * constructor order.
     */
    public final ItemFontPickerBinding binding;


    /*
     * CONSTRUCTORS
     */

    public PreferenceBackgroundTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(LayoutIds.view_preference_background_type, this);

        int id = ViewIds.preferenceBackgroundRadioGroup;
        RadioGroup radioGroup = (RadioGroup) ViewBinder.findChildViewById(id, this);
        if (radioGroup != null) {
            id = ViewIds.preferenceColorBackground;
            RadioButton colorBackground = (RadioButton) ViewBinder.findChildViewById(id, this);
            if (colorBackground != null) {
                id = ViewIds.preferenceGradientBackground;
                RadioButton gradientBackground = (RadioButton) ViewBinder.findChildViewById(id, this);
                if (gradientBackground != null) {
                    id = ViewIds.preferenceImageBackground;
                    RadioButton imageBackground = (RadioButton) ViewBinder.findChildViewById(id, this);
                    if (imageBackground != null) {
                        this.binding = new ItemFontPickerBinding(radioGroup, colorBackground, gradientBackground,
                                imageBackground);

                        setOrientation(LinearLayout.VERTICAL);

                        applyAttributes(attrs);

                        // One group-level listener covers all three buttons. RadioGroup also
                        // reports programmatic checks, so this listener sees changes made by the
                        // set...AsChecked methods too.
                        radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, (byte) 2));
                        return;
                    }
                }
            }
        }
        // id names the first of the four views that was not found.
        ExceptionUtils.raise("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    /**
     * Code-only constructor that delegates with null attributes.
     */
    public PreferenceBackgroundTypeView(Context context) {
        this(context, null);
    }


    /*
     * OVERRIDES
     */

    @Override
    public PreferenceCommonBinding getCommonBinding() {
        // This layout has no common preference block, so there is none to return.
        return null;
    }


    /*
     * PUBLIC METHODS
     */

    public final ViewHolderRef getPreferenceCLickListener() {
        return this.preferenceClickListener;
    }

    /**
     * Checking one button inside the RadioGroup unchecks the other two, so at most one type shows
     * as selected.
     */
    public final void setColorBackgroundAsChecked() {
        ((RadioButton) binding.first).setChecked(true);
    }

    public final void setGradientBackgroundAsChecked() {
        ((RadioButton) binding.second).setChecked(true);
    }

    public final void setImageBackgroundAsChecked() {
        ((RadioButton) binding.third).setChecked(true);
    }

    public final void setPreferenceCLickListener(ViewHolderRef preferenceClickListener) {
        this.preferenceClickListener = preferenceClickListener;
    }
}
