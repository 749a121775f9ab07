/*
 * Collects the styleable arrays and attribute indices that the app's custom views read, each taken
 * from the app's generated R class. Each int[] holds the attribute ids of one view's declared
 * styleable. Every int constant with the same prefix is a position in that array. A view passes
 * the array to obtainStyledAttributes and the index to the TypedArray getter. An index has no
 * meaning against another view's array, so each pair must stay matched.
 */
package unnamed;

/**
 * Styleable attribute arrays and indices of the app's custom views.
 */
public final class Styleables {
    /**
     * Base preference row: left icon, subtitle and title indices, all positions in the
     * BasePreferenceView array just above them.
     */
    public static final int[] BasePreferenceView = sk.quarofen.DigiClockWidgetPro.R.styleable.BasePreferenceView;
    public static final int BasePreferenceView_icon_left = sk.quarofen.DigiClockWidgetPro.R.styleable.BasePreferenceView_icon_left;
    public static final int BasePreferenceView_subtitle = sk.quarofen.DigiClockWidgetPro.R.styleable.BasePreferenceView_subtitle;
    public static final int BasePreferenceView_title = sk.quarofen.DigiClockWidgetPro.R.styleable.BasePreferenceView_title;
    /**
     * Colour picker grid: column count, row count and maximum size indices. Read them from a
     * TypedArray obtained with the ColorPickerGridView array.
     */
    public static final int[] ColorPickerGridView = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerGridView;
    public static final int ColorPickerGridView_grid_columns = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerGridView_grid_columns;
    public static final int ColorPickerGridView_grid_maxSize = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerGridView_grid_maxSize;
    public static final int ColorPickerGridView_grid_rows = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerGridView_grid_rows;
    /**
     * HSV colour picker: border colour, border size, maximum size and slider colour indices into
     * the ColorPickerHSVView array.
     */
    public static final int[] ColorPickerHSVView = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerHSVView;
    public static final int ColorPickerHSVView_cpv_borderColor = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerHSVView_cpv_borderColor;
    public static final int ColorPickerHSVView_cpv_borderSize = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerHSVView_cpv_borderSize;
    public static final int ColorPickerHSVView_cpv_maxSize = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerHSVView_cpv_maxSize;
    public static final int ColorPickerHSVView_cpv_sliderColor = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerHSVView_cpv_sliderColor;
    /**
     * Colour preview: border colour and border size indices into the ColorPickerPreviewView array.
     */
    public static final int[] ColorPickerPreviewView = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerPreviewView;
    public static final int ColorPickerPreviewView_cpp_borderColor = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerPreviewView_cpp_borderColor;
    public static final int ColorPickerPreviewView_cpp_borderSize = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerPreviewView_cpp_borderSize;
    /**
     * Main menu item: icon, subtitle and title indices into the MainMenuItemView array.
     */
    public static final int[] MainMenuItemView = sk.quarofen.DigiClockWidgetPro.R.styleable.MainMenuItemView;
    public static final int MainMenuItemView_icon = sk.quarofen.DigiClockWidgetPro.R.styleable.MainMenuItemView_icon;
    public static final int MainMenuItemView_subtitle = sk.quarofen.DigiClockWidgetPro.R.styleable.MainMenuItemView_subtitle;
    public static final int MainMenuItemView_title = sk.quarofen.DigiClockWidgetPro.R.styleable.MainMenuItemView_title;
    /**
     * Reliability guide: description and number indices into the ReliabilityGuideView array.
     */
    public static final int[] ReliabilityGuideView = sk.quarofen.DigiClockWidgetPro.R.styleable.ReliabilityGuideView;
    public static final int ReliabilityGuideView_description = sk.quarofen.DigiClockWidgetPro.R.styleable.ReliabilityGuideView_description;
    public static final int ReliabilityGuideView_number = sk.quarofen.DigiClockWidgetPro.R.styleable.ReliabilityGuideView_number;
    /**
     * Reliability tip: button text, description, icon and title indices into the
     * ReliabilityTipView array.
     */
    public static final int[] ReliabilityTipView = sk.quarofen.DigiClockWidgetPro.R.styleable.ReliabilityTipView;
    public static final int ReliabilityTipView_button_text = sk.quarofen.DigiClockWidgetPro.R.styleable.ReliabilityTipView_button_text;
    public static final int ReliabilityTipView_description = sk.quarofen.DigiClockWidgetPro.R.styleable.ReliabilityTipView_description;
    public static final int ReliabilityTipView_icon = sk.quarofen.DigiClockWidgetPro.R.styleable.ReliabilityTipView_icon;
    public static final int ReliabilityTipView_title = sk.quarofen.DigiClockWidgetPro.R.styleable.ReliabilityTipView_title;
    /**
     * Preference icon action: about action icon and about action title indices into the
     * PreferenceIconAction array.
     */
    public static final int[] PreferenceIconAction = sk.quarofen.DigiClockWidgetPro.R.styleable.PreferenceIconAction;
    public static final int PreferenceIconAction_aboutActionIcon = sk.quarofen.DigiClockWidgetPro.R.styleable.PreferenceIconAction_aboutActionIcon;
    public static final int PreferenceIconAction_aboutActionTitle = sk.quarofen.DigiClockWidgetPro.R.styleable.PreferenceIconAction_aboutActionTitle;
}
