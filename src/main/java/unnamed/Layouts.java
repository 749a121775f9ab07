/*
 * Holds twelve more layout resource ids copied from R.layout. The private constructor keeps the
 * class a plain holder for them.
 */
package unnamed;

/** Layout resource ids of list items, preference rows and guide screens. */
public final class Layouts {
    /**
     * Font picker list rows: the legacy disk item, and the web font family and variant items.
     */
    public static final int font_picker_item_disk_legacy = sk.quarofen.DigiClockWidgetPro.R.layout.font_picker_item_disk_legacy;
    public static final int font_picker_item_webfont_family = sk.quarofen.DigiClockWidgetPro.R.layout.font_picker_item_webfont_family;
    public static final int font_picker_item_webfont_variant = sk.quarofen.DigiClockWidgetPro.R.layout.font_picker_item_webfont_variant;
    /**
     * The config fragment, then two guide fragments for autostart and battery optimisation.
     */
    public static final int fragment_config = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_config;
    public static final int fragment_xiaomi_app_autostart_guide = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_xiaomi_app_autostart_guide;
    public static final int fragment_xiaomi_batt_opt_guide = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_xiaomi_batt_opt_guide;
    /**
     * A backup preview row, and preference rows for a click action, colour transparency and the
     * main menu.
     */
    public static final int item_backup_preview = sk.quarofen.DigiClockWidgetPro.R.layout.item_backup_preview;
    public static final int view_preference_click = sk.quarofen.DigiClockWidgetPro.R.layout.view_preference_click;
    public static final int view_preference_color_transparency = sk.quarofen.DigiClockWidgetPro.R.layout.view_preference_color_transparency;
    public static final int view_preference_main_menu = sk.quarofen.DigiClockWidgetPro.R.layout.view_preference_main_menu;
    /**
     * Views for a single reliability guide and a single reliability tip.
     */
    public static final int view_reliability_guide = sk.quarofen.DigiClockWidgetPro.R.layout.view_reliability_guide;
    public static final int view_reliability_tip = sk.quarofen.DigiClockWidgetPro.R.layout.view_reliability_tip;

    private Layouts() {
    }
}
