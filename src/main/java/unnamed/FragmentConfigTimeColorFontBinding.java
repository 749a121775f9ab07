/*
 * Carries the thirteen views of the time colour and font screen, each stored in two fields. There
 * is no root view and no bind() method, so whoever builds it must supply views already found.
 * Nothing checks the arguments, and a null passed in is stored under both names. The pairs are
 * fixed in the constructor, which is where to look up which row a renderer-side name holds.
 */
package unnamed;

import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;
import sk.quarofen.digiclock.config.view.PreferenceClickView;
import sk.quarofen.digiclock.config.view.PreferenceColorTransparencyView;
import sk.quarofen.digiclock.config.view.PreferenceColorView;
import sk.quarofen.digiclock.config.view.PreferenceFontTimeView;

/**
 * View binding of the time colour and font screen (fragment_config_time_color_font). The fragment
 * reads the rows under one set of names, its state renderer under another; both name the same views.
 */
public final class FragmentConfigTimeColorFontBinding {
    /** configTimeColorPref */
    public final PreferenceColorView colorPreference;
    /**
     * Same object as colorPreference, the configTimeColorPref row.
     */
    public final PreferenceColorView colorView;
    /** configTimeColorTransparencyPref */
    public final PreferenceColorTransparencyView transparencyPreference;
    public final PreferenceColorTransparencyView transparencyView;
    /** configTimeCustomShadowEnablePref */
    public final PreferenceCheckboxView shadowOnlyCheckbox;
    /**
     * Same object as shadowOnlyCheckbox, the configTimeCustomShadowEnablePref switch.
     */
    public final PreferenceCheckboxView amPmSwitch;
    /** configTimeFontPref */
    public final PreferenceFontTimeView fontPreference;
    public final PreferenceFontTimeView fontView;
    /** configTimeOutlinesColorPref */
    public final PreferenceColorView outlineColorPreference;
    /**
     * Same object as outlineColorPreference, the configTimeOutlinesColorPref row.
     */
    public final PreferenceColorView secondaryColorView;
    /** configTimeOutlinesEnablePref */
    public final PreferenceCheckboxView outlineCheckbox;
    /**
     * Same object as outlineCheckbox, the configTimeOutlinesEnablePref switch.
     */
    public final PreferenceCheckboxView enabledSwitch;
    /** configTimeOutlinesShadowEnablePref */
    public final PreferenceCheckboxView outlineOnlyCheckbox;
    /**
     * Same object as outlineOnlyCheckbox, the configTimeOutlinesShadowEnablePref switch.
     */
    public final PreferenceCheckboxView blinkSwitch;
    /** configTimeOutlinesWidthPref */
    public final PreferenceClickView outlineWidthPreference;
    /**
     * Same object as outlineWidthPreference, the configTimeOutlinesWidthPref row.
     */
    public final PreferenceClickView shadowView;
    /** configTimeShadowColorPref */
    public final PreferenceColorView shadowColorPreference;
    /**
     * Same object as shadowColorPreference, the configTimeShadowColorPref row.
     */
    public final PreferenceColorView backgroundColorView;
    /** configTimeShadowEnablePref */
    public final PreferenceCheckboxView shadowCheckbox;
    /**
     * Same object as shadowCheckbox, the configTimeShadowEnablePref switch.
     */
    public final PreferenceCheckboxView secondsSwitch;
    /** configTimeShadowOffsetXPref */
    public final PreferenceClickView shadowOffsetXPreference;
    /**
     * Same object as shadowOffsetXPreference, the configTimeShadowOffsetXPref row.
     */
    public final PreferenceClickView styleView;
    /** configTimeShadowOffsetYPref */
    public final PreferenceClickView shadowOffsetYPreference;
    /**
     * Same object as shadowOffsetYPreference, the configTimeShadowOffsetYPref row.
     */
    public final PreferenceClickView resetView;
    /** configTimeShadowRadiusPref */
    public final PreferenceClickView shadowRadiusPreference;
    /**
     * Same object as shadowRadiusPreference, the configTimeShadowRadiusPref row.
     */
    public final PreferenceClickView defaultsView;

    /**
     * Parameters are named after the layout IDs, and each one is written to two fields. For
     * example, the shadowOffsetY argument becomes both shadowOffsetYPreference and resetView, so
     * changing visibility through resetView changes that offset row.
     */
    public FragmentConfigTimeColorFontBinding(PreferenceColorView color, PreferenceColorTransparencyView transparency,
                                              PreferenceCheckboxView customShadowEnable, PreferenceFontTimeView font,
                                              PreferenceColorView outlinesColor, PreferenceCheckboxView outlinesEnable,
                                              PreferenceCheckboxView outlinesShadowEnable, PreferenceClickView outlinesWidth,
                                              PreferenceColorView shadowColor, PreferenceCheckboxView shadowEnable,
                                              PreferenceClickView shadowOffsetX, PreferenceClickView shadowOffsetY,
                                              PreferenceClickView shadowRadius) {
        this.colorPreference = color;
        this.colorView = color;
        this.transparencyPreference = transparency;
        this.transparencyView = transparency;
        this.shadowOnlyCheckbox = customShadowEnable;
        this.amPmSwitch = customShadowEnable;
        this.fontPreference = font;
        this.fontView = font;
        this.outlineColorPreference = outlinesColor;
        this.secondaryColorView = outlinesColor;
        this.outlineCheckbox = outlinesEnable;
        this.enabledSwitch = outlinesEnable;
        this.outlineOnlyCheckbox = outlinesShadowEnable;
        this.blinkSwitch = outlinesShadowEnable;
        this.outlineWidthPreference = outlinesWidth;
        this.shadowView = outlinesWidth;
        this.shadowColorPreference = shadowColor;
        this.backgroundColorView = shadowColor;
        this.shadowCheckbox = shadowEnable;
        this.secondsSwitch = shadowEnable;
        this.shadowOffsetXPreference = shadowOffsetX;
        this.styleView = shadowOffsetX;
        this.shadowOffsetYPreference = shadowOffsetY;
        this.resetView = shadowOffsetY;
        this.shadowRadiusPreference = shadowRadius;
        this.defaultsView = shadowRadius;
    }
}
