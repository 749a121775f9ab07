/*
 * Collects layout resource ids from the generated R class under short names, so other code can
 * refer to them from one place. It has no state or behaviour beyond these constants.
 */
package unnamed;

/** Layout resource ids used by the settings screens, pickers and views. */
public final class LayoutIds {
    /**
     * Each value is copied from R.layout. Resource ids are assigned by the resource build and can
     * differ between builds, so these numbers are for lookups and not for storing.
     */
    public static final int activity_user_guide = sk.quarofen.DigiClockWidgetPro.R.layout.activity_user_guide;
    /**
     * The three colour picker fragment layouts: grid, hsv2 and rgb2.
     */
    public static final int color_picker_fragment_grid = sk.quarofen.DigiClockWidgetPro.R.layout.color_picker_fragment_grid;
    public static final int color_picker_fragment_hsv2 = sk.quarofen.DigiClockWidgetPro.R.layout.color_picker_fragment_hsv2;
    public static final int color_picker_fragment_rgb2 = sk.quarofen.DigiClockWidgetPro.R.layout.color_picker_fragment_rgb2;
    /**
     * Both snackbar include layouts are kept, one with the design prefix and one with the mtrl
     * prefix.
     */
    public static final int design_layout_snackbar_include = sk.quarofen.DigiClockWidgetPro.R.layout.design_layout_snackbar_include;
    /**
     * Dialog layouts for the app theme, the delimiter preference and the range preference.
     */
    public static final int dialog_app_theme = sk.quarofen.DigiClockWidgetPro.R.layout.dialog_app_theme;
    public static final int dialog_preference_delimiter = sk.quarofen.DigiClockWidgetPro.R.layout.dialog_preference_delimiter;
    public static final int dialog_preference_range = sk.quarofen.DigiClockWidgetPro.R.layout.dialog_preference_range;
    /**
     * Font picker layouts: the preview dialog, the web font filter, the legacy and scoped
     * from-disk fragments, the from-web fragment and the web font chip.
     */
    public static final int font_picker_dialog_preview = sk.quarofen.DigiClockWidgetPro.R.layout.font_picker_dialog_preview;
    public static final int font_picker_dialog_webfont_filter = sk.quarofen.DigiClockWidgetPro.R.layout.font_picker_dialog_webfont_filter;
    public static final int font_picker_fragment_from_disk_legacy = sk.quarofen.DigiClockWidgetPro.R.layout.font_picker_fragment_from_disk_legacy;
    public static final int font_picker_fragment_from_disk_scoped = sk.quarofen.DigiClockWidgetPro.R.layout.font_picker_fragment_from_disk_scoped;
    public static final int font_picker_fragment_from_web = sk.quarofen.DigiClockWidgetPro.R.layout.font_picker_fragment_from_web;
    public static final int font_picker_view_webfont_chip = sk.quarofen.DigiClockWidgetPro.R.layout.font_picker_view_webfont_chip;
    /**
     * Fragment layouts of the backup list and of the config screens, from about and its libraries
     * list through time colour and font.
     */
    public static final int fragment_backup_list = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_backup_list;
    public static final int fragment_config_about = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_config_about;
    public static final int fragment_config_about_libs = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_config_about_libs;
    public static final int fragment_config_ampm_parameters = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_config_ampm_parameters;
    public static final int fragment_config_click_action = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_config_click_action;
    public static final int fragment_config_date_color_font = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_config_date_color_font;
    public static final int fragment_config_date_parameters = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_config_date_parameters;
    public static final int fragment_config_read_aloud = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_config_read_aloud;
    public static final int fragment_config_scale = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_config_scale;
    public static final int fragment_config_time_color_font = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_config_time_color_font;
    /**
     * Row layout of one locale entry.
     */
    public static final int item_locale = sk.quarofen.DigiClockWidgetPro.R.layout.item_locale;
    public static final int mtrl_layout_snackbar_include = sk.quarofen.DigiClockWidgetPro.R.layout.mtrl_layout_snackbar_include;
    /**
     * The screensaver layout, the preference row views for background, checkbox, colour, fonts and
     * icon action, and a radio row with a play control.
     */
    public static final int screensaver_layout = sk.quarofen.DigiClockWidgetPro.R.layout.screensaver_layout;
    public static final int view_preference_background_gradient = sk.quarofen.DigiClockWidgetPro.R.layout.view_preference_background_gradient;
    public static final int view_preference_background_type = sk.quarofen.DigiClockWidgetPro.R.layout.view_preference_background_type;
    public static final int view_preference_checkbox = sk.quarofen.DigiClockWidgetPro.R.layout.view_preference_checkbox;
    public static final int view_preference_color = sk.quarofen.DigiClockWidgetPro.R.layout.view_preference_color;
    public static final int view_preference_font_date = sk.quarofen.DigiClockWidgetPro.R.layout.view_preference_font_date;
    public static final int view_preference_font_time = sk.quarofen.DigiClockWidgetPro.R.layout.view_preference_font_time;
    public static final int view_preference_icon_action = sk.quarofen.DigiClockWidgetPro.R.layout.view_preference_icon_action;
    public static final int view_radio_with_play = sk.quarofen.DigiClockWidgetPro.R.layout.view_radio_with_play;

    /**
     * The private constructor means the class only holds constants and is never instantiated.
     */
    private LayoutIds() {
    }
    /**
     * These four activity layouts are declared after the constructor but are still plain static
     * constants. Each reads its own R field, so declaration order does not affect their values.
     */
    public static final int activity_detail = sk.quarofen.DigiClockWidgetPro.R.layout.activity_detail;
    public static final int activity_screensaver = sk.quarofen.DigiClockWidgetPro.R.layout.activity_screensaver;
    public static final int application_picker_activity = sk.quarofen.DigiClockWidgetPro.R.layout.application_picker_activity;
    public static final int color_picker_activity = sk.quarofen.DigiClockWidgetPro.R.layout.color_picker_activity;
}
