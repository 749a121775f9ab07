/*
 * Row preference with a switch. The constructor inflates the layout, binds the common preference
 * block and the switch, then makes the whole row clickable and listens to the switch.
 * getCommonBinding exposes the block to the base class, and setChecked drives the switch from
 * outside. setOnCheckedChangeListener only keeps a listener in a field; the switch keeps the
 * listener set in the constructor.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import unnamed.PreferenceCommonBinding;
import unnamed.ExceptionUtils;
import unnamed.LayoutIds;
import unnamed.SettingsViewBinding;
import unnamed.SwitchCheckListener;
import unnamed.ViewBinder;
import unnamed.ViewClickListener;
import unnamed.ViewIds;

public final class PreferenceCheckboxView extends BasePreferenceStateView {

    /*
     * PROPS
     */

    public static final int DEFAULT = 0;

    /**
     * Set by setOnCheckedChangeListener. Unlike CompoundButton's method of the same name, it does
     * not replace the listener on the switch.
     */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    public final SettingsViewBinding binding;


    /*
     * CONSTRUCTORS
     */

    public PreferenceCheckboxView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(LayoutIds.view_preference_checkbox, this);

        // id records each lookup, so the error at the end names whichever view was missing.
        int id = ViewIds.includePreferenceCommon;
        View commonView = ViewBinder.findChildViewById(id, this);
        if (commonView != null) {
            PreferenceCommonBinding commonBinding = PreferenceCommonBinding.bind(commonView);
            id = ViewIds.preferenceCheckbox;
            // The lookup result is cast to MaterialSwitch, so the view under this id must be a
            // MaterialSwitch or construction throws a ClassCastException.
            CompoundButton preferenceCheckbox = (MaterialSwitch) ViewBinder.findChildViewById(id, this);
            if (preferenceCheckbox != null) {
                this.binding = new SettingsViewBinding(preferenceCheckbox, commonBinding);

                setOrientation(LinearLayout.VERTICAL);

                applyAttributes(attrs);

                // A click anywhere on the row has its own listener, separate from the switch's
                // checked-change listener below.
                setOnClickListener(new ViewClickListener(this, (byte) 11));
                preferenceCheckbox.setOnCheckedChangeListener(new SwitchCheckListener(this, (byte) 1));
                return;
            }
        }
        ExceptionUtils.raise("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    /**
     * Code-only constructor that delegates with null attributes.
     */
    public PreferenceCheckboxView(Context context) {
        this(context, null);
    }


    /*
     * OVERRIDES
     */

    @Override
    public PreferenceCommonBinding getCommonBinding() {
        // content is the PreferenceCommonBinding passed second; anchor is the switch.
        return (PreferenceCommonBinding) binding.content;
    }


    /*
     * PUBLIC METHODS
     */

    public final void setChecked(boolean value) {
        ((MaterialSwitch) binding.anchor).setChecked(value);
    }

    /**
     * Only stores the listener; the switch's own listener is left unchanged.
     */
    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }
}
