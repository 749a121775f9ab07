/*
 * Binds an inflated date colour and font layout. bind casts the root to ScrollView, finds thirteen
 * preference rows by id, throws a NullPointerException naming the first missing one, and passes
 * the rows to the constructor. The constructor stores each row under two public field names, so
 * the thirteen rows fill 26 fields, and a call through one name acts on the same object as its
 * twin.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;
import sk.quarofen.digiclock.config.view.PreferenceClickView;
import sk.quarofen.digiclock.config.view.PreferenceColorTransparencyView;
import sk.quarofen.digiclock.config.view.PreferenceColorView;
import sk.quarofen.digiclock.config.view.PreferenceFontDateView;

/**
 * View binding of the date colour and font screen (fragment_config_date_color_font). The fragment
 * reads the rows under one set of names, its state renderer under another; both name the same views.
 */
public final class ConfigDateColorFontBinding {
    /**
     * The view given to bind after the cast; unlike the rows, it is not looked up by id.
     */
    public final ScrollView root;
    /** configDateColorPref */
    public final PreferenceColorView colorPreference;
    /**
     * Same object as colorPreference, the configDateColorPref row.
     */
    public final PreferenceColorView colorView;
    /** configDateColorTransparencyPref */
    public final PreferenceColorTransparencyView transparencyPreference;
    /**
     * Same object as transparencyPreference, the configDateColorTransparencyPref row.
     */
    public final PreferenceColorTransparencyView transparencyView;
    /** configDateCustomShadowEnablePref */
    public final PreferenceCheckboxView shadowOnlyCheckbox;
    /**
     * Same object as shadowOnlyCheckbox, the configDateCustomShadowEnablePref checkbox.
     */
    public final PreferenceCheckboxView shadowSwitch;
    /** configDateFontPref */
    public final PreferenceFontDateView fontPreference;
    /**
     * Same object as fontPreference, the configDateFontPref row.
     */
    public final PreferenceFontDateView fontDateView;
    /** configDateOutlinesColorPref */
    public final PreferenceColorView outlineColorPreference;
    /**
     * Same object as outlineColorPreference; it holds the configDateOutlinesColorPref row.
     */
    public final PreferenceColorView shadowColorView;
    /** configDateOutlinesEnablePref */
    public final PreferenceCheckboxView outlineCheckbox;
    /**
     * Same object as outlineCheckbox, the configDateOutlinesEnablePref checkbox.
     */
    public final PreferenceCheckboxView dividerSwitch;
    /** configDateOutlinesShadowEnablePref */
    public final PreferenceCheckboxView outlineOnlyCheckbox;
    /**
     * Same object as outlineOnlyCheckbox, the configDateOutlinesShadowEnablePref checkbox.
     */
    public final PreferenceCheckboxView boldSwitch;
    /** configDateOutlinesWidthPref */
    public final PreferenceClickView outlineWidthPreference;
    /**
     * Same object as outlineWidthPreference, the configDateOutlinesWidthPref row.
     */
    public final PreferenceClickView dateFormatView;
    /** configDateShadowColorPref */
    public final PreferenceColorView shadowColorPreference;
    /**
     * Same object as shadowColorPreference, the configDateShadowColorPref row.
     */
    public final PreferenceColorView dividerColorView;
    /** configDateShadowEnablePref */
    public final PreferenceCheckboxView shadowCheckbox;
    /**
     * Same object as shadowCheckbox, the configDateShadowEnablePref checkbox.
     */
    public final PreferenceCheckboxView italicSwitch;
    /** configDateShadowOffsetXPref */
    public final PreferenceClickView shadowOffsetXPreference;
    /**
     * Same object as shadowOffsetXPreference, the configDateShadowOffsetXPref row.
     */
    public final PreferenceClickView fontSizeView;
    /** configDateShadowOffsetYPref */
    public final PreferenceClickView shadowOffsetYPreference;
    /**
     * Same object as shadowOffsetYPreference, the configDateShadowOffsetYPref row.
     */
    public final PreferenceClickView positionView;
    /** configDateShadowRadiusPref */
    public final PreferenceClickView shadowRadiusPreference;
    /**
     * Same object as shadowRadiusPreference, the configDateShadowRadiusPref row.
     */
    public final PreferenceClickView customFormatView;

    /**
     * Takes the root and the thirteen rows in alphabetical order of their ids. Several share
     * PreferenceClickView, PreferenceCheckboxView or PreferenceColorView, so swapped arguments
     * compile and land under the wrong pair of names.
     */
    public ConfigDateColorFontBinding(ScrollView root, PreferenceColorView color, PreferenceColorTransparencyView colorTransparency, PreferenceCheckboxView customShadowEnable, PreferenceFontDateView font, PreferenceColorView outlinesColor, PreferenceCheckboxView outlinesEnable, PreferenceCheckboxView outlinesShadowEnable, PreferenceClickView outlinesWidth, PreferenceColorView shadowColor, PreferenceCheckboxView shadowEnable, PreferenceClickView shadowOffsetX, PreferenceClickView shadowOffsetY, PreferenceClickView shadowRadius) {
        // Each parameter is written to two fields in a row, one per naming set, with no null check
        // here.
        this.root = root;
        this.colorPreference = color;
        this.colorView = color;
        this.transparencyPreference = colorTransparency;
        this.transparencyView = colorTransparency;
        this.shadowOnlyCheckbox = customShadowEnable;
        this.shadowSwitch = customShadowEnable;
        this.fontPreference = font;
        this.fontDateView = font;
        this.outlineColorPreference = outlinesColor;
        this.shadowColorView = outlinesColor;
        this.outlineCheckbox = outlinesEnable;
        this.dividerSwitch = outlinesEnable;
        this.outlineOnlyCheckbox = outlinesShadowEnable;
        this.boldSwitch = outlinesShadowEnable;
        this.outlineWidthPreference = outlinesWidth;
        this.dateFormatView = outlinesWidth;
        this.shadowColorPreference = shadowColor;
        this.dividerColorView = shadowColor;
        this.shadowCheckbox = shadowEnable;
        this.italicSwitch = shadowEnable;
        this.shadowOffsetXPreference = shadowOffsetX;
        this.fontSizeView = shadowOffsetX;
        this.shadowOffsetYPreference = shadowOffsetY;
        this.positionView = shadowOffsetY;
        this.shadowRadiusPreference = shadowRadius;
        this.customFormatView = shadowRadius;
    }

    /**
     * Returns a binding only when the root is a ScrollView and all thirteen rows exist; otherwise
     * it throws before the constructor runs, so no partly filled binding is returned.
     */
    public static ConfigDateColorFontBinding bind(View view) {
        // id is set before each lookup and read only when that lookup fails, so the message names
        // the failing step's id.
        int id = 0;
        // An explicit cast: a root of any other class throws ClassCastException here, before any
        // row is looked up.
        ScrollView root = (ScrollView) view;
        id = ViewIds.configDateColorPref;
        // The result takes the declared type at this assignment, so a view of another class under
        // this id fails with ClassCastException rather than at the null check.
        PreferenceColorView color = ViewBinder.findChildViewById(id, view);
        if (color == null) {
            // getResourceName gives the id's package:type/entry name for the message instead of a
            // bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateColorTransparencyPref;
        PreferenceColorTransparencyView colorTransparency = ViewBinder.findChildViewById(id, view);
        if (colorTransparency == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateCustomShadowEnablePref;
        PreferenceCheckboxView customShadowEnable = ViewBinder.findChildViewById(id, view);
        if (customShadowEnable == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateFontPref;
        PreferenceFontDateView font = ViewBinder.findChildViewById(id, view);
        if (font == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateOutlinesColorPref;
        PreferenceColorView outlinesColor = ViewBinder.findChildViewById(id, view);
        if (outlinesColor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The outline and shadow checkboxes below share a type, so only their ids keep them apart.
        id = ViewIds.configDateOutlinesEnablePref;
        PreferenceCheckboxView outlinesEnable = ViewBinder.findChildViewById(id, view);
        if (outlinesEnable == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateOutlinesShadowEnablePref;
        PreferenceCheckboxView outlinesShadowEnable = ViewBinder.findChildViewById(id, view);
        if (outlinesShadowEnable == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateOutlinesWidthPref;
        PreferenceClickView outlinesWidth = ViewBinder.findChildViewById(id, view);
        if (outlinesWidth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateShadowColorPref;
        PreferenceColorView shadowColor = ViewBinder.findChildViewById(id, view);
        if (shadowColor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateShadowEnablePref;
        PreferenceCheckboxView shadowEnable = ViewBinder.findChildViewById(id, view);
        if (shadowEnable == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateShadowOffsetXPref;
        PreferenceClickView shadowOffsetX = ViewBinder.findChildViewById(id, view);
        if (shadowOffsetX == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateShadowOffsetYPref;
        PreferenceClickView shadowOffsetY = ViewBinder.findChildViewById(id, view);
        if (shadowOffsetY == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configDateShadowRadiusPref;
        PreferenceClickView shadowRadius = ViewBinder.findChildViewById(id, view);
        if (shadowRadius == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Arguments follow the constructor's parameter order, which matches the lookup order
        // above.
        return new ConfigDateColorFontBinding(root, color, colorTransparency, customShadowEnable, font, outlinesColor, outlinesEnable, outlinesShadowEnable, outlinesWidth, shadowColor, shadowEnable, shadowOffsetX, shadowOffsetY, shadowRadius);
    }
}
