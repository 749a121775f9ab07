/*
 * Holds the views of the AM/PM settings screen after bind() finds them under a ScrollView root.
 * bind() looks up twelve rows by ID in a fixed order and stops with a NullPointerException at the
 * first one missing. The constructor then stores most views twice: once under the name matching
 * bind()'s local variable and once under the name the state renderer reads. Because both names
 * refer to the same object, a listener or visibility change made through one is seen through the
 * other.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;
import sk.quarofen.digiclock.config.view.PreferenceClickView;
import sk.quarofen.digiclock.config.view.PreferenceColorTransparencyView;
import sk.quarofen.digiclock.config.view.PreferenceColorView;

/**
 * View binding of the AM/PM screen (fragment_config_ampm_parameters): four switches (show AM/PM,
 * custom colour, shadow, custom shadow colour) and the letter case, position, colour, transparency,
 * shadow colour, shadow radius and shadow offset rows.
 */
public final class FragmentConfigAmpmParametersBinding {
    /**
     * The same view that was passed to bind(), cast to ScrollView.
     */
    public final ScrollView root;
    /** configAmpmParamEnablePref */
    public final PreferenceCheckboxView amPmSwitch;
    /** configAmpmParamEnableCustomPref */
    public final PreferenceCheckboxView amPmLabelSwitch;
    /** configAmpmParamEnableShadowPref */
    public final PreferenceCheckboxView hourFormatSwitch;
    /** configAmpmParamEnableCustomShadowPref */
    public final PreferenceCheckboxView leadingZeroSwitch;
    /** configAmpmParamLettercasePref */
    public final PreferenceClickView amPmTextPreference;
    /** configAmpmParamPositionPref */
    public final PreferenceClickView amPmPositionPreference;
    /** configAmpmColorPref */
    public final PreferenceColorView amColorPreference;
    /** configAmpmColorTransparencyPref */
    public final PreferenceColorTransparencyView transparencyPreference;
    /** configAmpmCustomShadowColorPref */
    public final PreferenceColorView pmColorPreference;
    /** configAmpmShadowRadiusPref */
    public final PreferenceClickView dateFormatPreference;
    /** configAmpmShadowOffsetXPref */
    public final PreferenceClickView amPmFontPreference;
    /** configAmpmShadowOffsetYPref */
    public final PreferenceClickView amPmSizePreference;

    /** The same views under the names the screen's state renderer reads. */
    public final PreferenceCheckboxView showAmPmCheckbox;
    /**
     * Same object as amPmLabelSwitch, the configAmpmParamEnableCustomPref switch.
     */
    public final PreferenceCheckboxView optionCheckbox;
    /**
     * Same object as leadingZeroSwitch, the configAmpmParamEnableCustomShadowPref switch.
     */
    public final PreferenceCheckboxView shadowCheckbox;
    /**
     * Same object as hourFormatSwitch, the configAmpmParamEnableShadowPref switch.
     */
    public final PreferenceCheckboxView colorOptionCheckbox;
    /**
     * Same object as amPmTextPreference, the configAmpmParamLettercasePref row.
     */
    public final PreferenceClickView letterCasePreference;
    /**
     * Same object as amPmPositionPreference, the configAmpmParamPositionPref row.
     */
    public final PreferenceClickView positionPreference;
    /**
     * Same object as amColorPreference. The transparency row gets no renderer-side name, so it is
     * reached only through transparencyPreference.
     */
    public final PreferenceColorView colorPreference;
    /**
     * Same object as pmColorPreference, the configAmpmCustomShadowColorPref row.
     */
    public final PreferenceColorView shadowColorPreference;
    /**
     * Same object as dateFormatPreference, the configAmpmShadowRadiusPref row.
     */
    public final PreferenceClickView shadowRadiusPreference;
    /**
     * Same object as amPmFontPreference, the configAmpmShadowOffsetXPref row.
     */
    public final PreferenceClickView shadowOffsetXPreference;
    /**
     * Same object as amPmSizePreference, the configAmpmShadowOffsetYPref row.
     */
    public final PreferenceClickView shadowOffsetYPreference;

    /**
     * Takes the twelve views in the order bind() finds them. Both field sets are filled from the
     * same parameters, so swapping two arguments would move a row under both of its names at once.
     */
    public FragmentConfigAmpmParametersBinding(ScrollView root, PreferenceCheckboxView amPmSwitch, PreferenceCheckboxView amPmLabelSwitch, PreferenceCheckboxView hourFormatSwitch, PreferenceCheckboxView leadingZeroSwitch, PreferenceClickView amPmTextPreference, PreferenceClickView amPmPositionPreference, PreferenceColorView amColorPreference, PreferenceColorTransparencyView transparencyPreference, PreferenceColorView pmColorPreference, PreferenceClickView dateFormatPreference, PreferenceClickView amPmFontPreference, PreferenceClickView amPmSizePreference) {
        this.root = root;
        this.amPmSwitch = amPmSwitch;
        this.amPmLabelSwitch = amPmLabelSwitch;
        this.hourFormatSwitch = hourFormatSwitch;
        this.leadingZeroSwitch = leadingZeroSwitch;
        this.amPmTextPreference = amPmTextPreference;
        this.amPmPositionPreference = amPmPositionPreference;
        this.amColorPreference = amColorPreference;
        this.transparencyPreference = transparencyPreference;
        this.pmColorPreference = pmColorPreference;
        this.dateFormatPreference = dateFormatPreference;
        this.amPmFontPreference = amPmFontPreference;
        this.amPmSizePreference = amPmSizePreference;
        this.showAmPmCheckbox = amPmSwitch;
        this.optionCheckbox = amPmLabelSwitch;
        // The renderer shows the shadow on colorOptionCheckbox and the custom shadow colour on shadowCheckbox.
        this.colorOptionCheckbox = hourFormatSwitch;
        this.shadowCheckbox = leadingZeroSwitch;
        this.letterCasePreference = amPmTextPreference;
        this.positionPreference = amPmPositionPreference;
        this.colorPreference = amColorPreference;
        this.shadowColorPreference = pmColorPreference;
        this.shadowRadiusPreference = dateFormatPreference;
        this.shadowOffsetXPreference = amPmFontPreference;
        this.shadowOffsetYPreference = amPmSizePreference;
    }

    /**
     * Looks up each row below the given view, and a null from ViewBinder.findChildViewById is
     * taken as a missing view. For example, a layout without configAmpmColorPref stops at the
     * seventh lookup and never reaches the transparency row.
     */
    public static FragmentConfigAmpmParametersBinding bind(View view) {
        int id = 0;
        // The initial 0 is never used; id is replaced before each lookup so the exception text,
        // built with Resources.getResourceName, names exactly the ID that failed.
        id = ViewIds.configAmpmParamEnablePref;
        PreferenceCheckboxView amPmSwitch = ViewBinder.findChildViewById(id, view);
        if (amPmSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configAmpmParamEnableCustomPref;
        PreferenceCheckboxView amPmLabelSwitch = ViewBinder.findChildViewById(id, view);
        if (amPmLabelSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // This lookup fills hourFormatSwitch, which the constructor also stores as
        // colorOptionCheckbox, so the shadow switch is reached under both of those names.
        id = ViewIds.configAmpmParamEnableShadowPref;
        PreferenceCheckboxView hourFormatSwitch = ViewBinder.findChildViewById(id, view);
        if (hourFormatSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configAmpmParamEnableCustomShadowPref;
        PreferenceCheckboxView leadingZeroSwitch = ViewBinder.findChildViewById(id, view);
        if (leadingZeroSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configAmpmParamLettercasePref;
        PreferenceClickView amPmTextPreference = ViewBinder.findChildViewById(id, view);
        if (amPmTextPreference == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configAmpmParamPositionPref;
        PreferenceClickView amPmPositionPreference = ViewBinder.findChildViewById(id, view);
        if (amPmPositionPreference == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configAmpmColorPref;
        PreferenceColorView amColorPreference = ViewBinder.findChildViewById(id, view);
        if (amColorPreference == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configAmpmColorTransparencyPref;
        PreferenceColorTransparencyView transparencyPreference = ViewBinder.findChildViewById(id, view);
        if (transparencyPreference == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configAmpmCustomShadowColorPref;
        PreferenceColorView pmColorPreference = ViewBinder.findChildViewById(id, view);
        if (pmColorPreference == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The shadow radius and two offset rows land in fields named dateFormatPreference,
        // amPmFontPreference and amPmSizePreference. They are aliased as shadowRadiusPreference,
        // shadowOffsetXPreference and shadowOffsetYPreference.
        id = ViewIds.configAmpmShadowRadiusPref;
        PreferenceClickView dateFormatPreference = ViewBinder.findChildViewById(id, view);
        if (dateFormatPreference == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configAmpmShadowOffsetXPref;
        PreferenceClickView amPmFontPreference = ViewBinder.findChildViewById(id, view);
        if (amPmFontPreference == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configAmpmShadowOffsetYPref;
        PreferenceClickView amPmSizePreference = ViewBinder.findChildViewById(id, view);
        if (amPmSizePreference == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException if the passed view is not a ScrollView; this is
        // reached only after all twelve rows were found.
        return new FragmentConfigAmpmParametersBinding((ScrollView) view, amPmSwitch, amPmLabelSwitch, hourFormatSwitch, leadingZeroSwitch, amPmTextPreference, amPmPositionPreference, amColorPreference, transparencyPreference, pmColorPreference, dateFormatPreference, amPmFontPreference, amPmSizePreference);
    }
}
