/*
 * Holds the background screen's views. bind takes most rows from the shared binder, looks up the
 * colour-source and dynamic-colour rows itself, and fails at once with the resource name of a
 * missing row.
 */
package unnamed;

import android.view.View;

import sk.quarofen.digiclock.config.view.PreferenceBackgroundGradientView;
import sk.quarofen.digiclock.config.view.PreferenceBackgroundTypeView;
import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;
import sk.quarofen.digiclock.config.view.PreferenceClickView;
import sk.quarofen.digiclock.config.view.PreferenceColorTransparencyView;
import sk.quarofen.digiclock.config.view.PreferenceColorView;

/**
 * View binding of fragment_config_background: the enable and dynamic-colour checkboxes, the type, colour,
 * transparency, corners, gradient and colour-source rows.
 */
public final class BackgroundSettingsBinding implements ViewBinding {
    public final View root;
    public final PreferenceCheckboxView enabledCheckbox;
    public final PreferenceBackgroundTypeView typePreference;
    public final PreferenceColorView colorPreference;
    public final PreferenceColorTransparencyView transparencyPreference;
    public final PreferenceClickView cornersPreference;
    public final PreferenceBackgroundGradientView gradientPreference;
    public final PreferenceClickView colorSourcePreference;
    public final PreferenceCheckboxView dynamicColorsCheckbox;

    /**
     * Stores the views as given without checks; bind is the path that verifies they exist.
     */
    public BackgroundSettingsBinding(View root, PreferenceCheckboxView enabledCheckbox, PreferenceBackgroundTypeView typePreference, PreferenceColorView colorPreference, PreferenceColorTransparencyView transparencyPreference, PreferenceClickView cornersPreference, PreferenceBackgroundGradientView gradientPreference, PreferenceClickView colorSourcePreference, PreferenceCheckboxView dynamicColorsCheckbox) {
        this.root = root;
        this.enabledCheckbox = enabledCheckbox;
        this.typePreference = typePreference;
        this.colorPreference = colorPreference;
        this.transparencyPreference = transparencyPreference;
        this.cornersPreference = cornersPreference;
        this.gradientPreference = gradientPreference;
        this.colorSourcePreference = colorSourcePreference;
        this.dynamicColorsCheckbox = dynamicColorsCheckbox;
    }

    /** The rows the screen's binder finds (ConfigBackgroundBinder), with the colour-source and dynamic-colour rows. */
    public static BackgroundSettingsBinding bind(View view) {
        // The shared binder supplies the enable, type, colour, opacity, corners and gradient rows,
        // and its result is cast to the row holder.
        ConfigBackgroundBinding rows = (ConfigBackgroundBinding) ConfigBackgroundBinder.INSTANCE.invoke(view);
        int id;
        // id is reused so that the exception always names the row that was just looked up.
        id = sk.quarofen.DigiClockWidgetPro.R.id.configBackgroundColorSourcePref;
        PreferenceClickView colorSourcePreference = (PreferenceClickView) view.findViewById(id);
        if (colorSourcePreference == null) {
            // getResourceName gives the full package:type/name form, so the message points at the
            // exact layout id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.configBackgroundDynamicColorsPref;
        PreferenceCheckboxView dynamicColorsCheckbox = (PreferenceCheckboxView) view.findViewById(id);
        if (dynamicColorsCheckbox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The names change here: colorOpacityPref becomes transparencyPreference,
        // roundedCornersPref becomes cornersPreference, and gradientSetupPref becomes
        // gradientPreference; root is the view passed in.
        return new BackgroundSettingsBinding(view, rows.enablePref, rows.typeView, rows.colorPref, rows.colorOpacityPref,
                rows.roundedCornersPref, rows.gradientSetupPref, colorSourcePreference, dynamicColorsCheckbox);
    }
}
