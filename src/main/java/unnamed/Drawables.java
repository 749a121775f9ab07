/*
 * Drawable ids of the colour picker's selected mark and of the font picker's expand arrows, folder
 * and font icons, copied from the app's R class for use in this package.
 */
package unnamed;

/**
 * Drawable resource ids of the pickers.
 */
public final class Drawables {
    public static final int ic_color_picker_color_selected_100dp = sk.quarofen.DigiClockWidgetPro.R.drawable.ic_color_picker_color_selected_100dp;
    /**
     * The two expand icons are a pair, one showing a collapsed section and one an expanded
     * section.
     */
    public static final int ic_font_picker_expand_less_black_24dp = sk.quarofen.DigiClockWidgetPro.R.drawable.ic_font_picker_expand_less_black_24dp;
    public static final int ic_font_picker_expand_more_black_24dp = sk.quarofen.DigiClockWidgetPro.R.drawable.ic_font_picker_expand_more_black_24dp;
    public static final int ic_font_picker_folder_black_24dp = sk.quarofen.DigiClockWidgetPro.R.drawable.ic_font_picker_folder_black_24dp;
    public static final int ic_font_picker_font_black_24dp = sk.quarofen.DigiClockWidgetPro.R.drawable.ic_font_picker_font_black_24dp;
}
