/*
 * Holds the views of the date settings screen after bind() finds them under a ScrollView root: two
 * switches and four clickable rows. bind() checks each ID in turn and throws a
 * NullPointerException naming the first missing resource. The constructor stores every view under
 * a positional name and again under the name the state renderer uses, so both names refer to the
 * same objects.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;
import sk.quarofen.digiclock.config.view.PreferenceClickView;

/**
 * View binding of the date parameters screen (fragment_config_date_parameters): the show-date
 * and custom-format switches, and the position, capitalisation, format and custom pattern rows
 * (first..fourth: the order in which the screen hands them its actions 0..3).
 */
public final class FragmentConfigDateParametersBinding {
    /**
     * The view passed to bind(), cast to ScrollView.
     */
    public final ScrollView root;
    /** configDateParamEnablePref */
    public final PreferenceCheckboxView firstSwitch;
    /** configDateParamEnableCustomFormatPref */
    public final PreferenceCheckboxView secondSwitch;
    /** configDateParamPositionPref */
    public final PreferenceClickView firstPreferenceView;
    /** configDateCapitalisationPref */
    public final PreferenceClickView secondPreferenceView;
    /** configDateParamPatternPref */
    public final PreferenceClickView thirdPreferenceView;
    /** configDateParamCustomPatternPref */
    public final PreferenceClickView fourthPreferenceView;

    /** The same views under the names the screen's state renderer reads. */
    public final PreferenceCheckboxView showDateCheckbox;
    /**
     * Same object as secondSwitch, the configDateParamEnableCustomFormatPref switch.
     */
    public final PreferenceCheckboxView optionCheckbox;
    /**
     * Same object as thirdPreferenceView, the configDateParamPatternPref row.
     */
    public final PreferenceClickView stylePreference;
    /**
     * Same object as firstPreferenceView, the configDateParamPositionPref row.
     */
    public final PreferenceClickView positionPreference;
    /**
     * Same object as fourthPreferenceView, the configDateParamCustomPatternPref row.
     */
    public final PreferenceClickView customFormatPreference;
    /**
     * Same object as secondPreferenceView, the configDateCapitalisationPref row.
     */
    public final PreferenceClickView capitalisationPreference;

    /**
     * The four rows arrive in bind()'s lookup order: position, capitalisation, pattern, custom
     * pattern. The renderer names are assigned in a different order from their declarations, so
     * match each one by its right-hand side.
     */
    public FragmentConfigDateParametersBinding(ScrollView root, PreferenceCheckboxView firstSwitch, PreferenceCheckboxView secondSwitch, PreferenceClickView firstPreferenceView, PreferenceClickView secondPreferenceView, PreferenceClickView thirdPreferenceView, PreferenceClickView fourthPreferenceView) {
        this.root = root;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.firstPreferenceView = firstPreferenceView;
        this.secondPreferenceView = secondPreferenceView;
        this.thirdPreferenceView = thirdPreferenceView;
        this.fourthPreferenceView = fourthPreferenceView;
        this.showDateCheckbox = firstSwitch;
        this.optionCheckbox = secondSwitch;
        this.positionPreference = firstPreferenceView;
        this.capitalisationPreference = secondPreferenceView;
        this.stylePreference = thirdPreferenceView;
        this.customFormatPreference = fourthPreferenceView;
    }

    /**
     * Each lookup reuses id, so the thrown message names the resource that was missing. For
     * example, a layout lacking configDateParamPatternPref fails on the fifth lookup after the
     * first four were found.
     */
    public static FragmentConfigDateParametersBinding bind(View view) {
        int id = 0;
        id = ViewIds.configDateParamEnablePref;
        PreferenceCheckboxView firstSwitch = ViewBinder.findChildViewById(id, view);
        if (firstSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateParamEnableCustomFormatPref;
        PreferenceCheckboxView secondSwitch = ViewBinder.findChildViewById(id, view);
        if (secondSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateParamPositionPref;
        PreferenceClickView firstPreferenceView = ViewBinder.findChildViewById(id, view);
        if (firstPreferenceView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateCapitalisationPref;
        PreferenceClickView secondPreferenceView = ViewBinder.findChildViewById(id, view);
        if (secondPreferenceView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateParamPatternPref;
        PreferenceClickView thirdPreferenceView = ViewBinder.findChildViewById(id, view);
        if (thirdPreferenceView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateParamCustomPatternPref;
        PreferenceClickView fourthPreferenceView = ViewBinder.findChildViewById(id, view);
        if (fourthPreferenceView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException when the passed view is not a ScrollView.
        return new FragmentConfigDateParametersBinding((ScrollView) view, firstSwitch, secondSwitch, firstPreferenceView, secondPreferenceView, thirdPreferenceView, fourthPreferenceView);
    }
}
