/*
 * Holds the resource ids of the colour picker's toolbar menus, the configuration menus and one
 * item id, so code can refer to them without the app's R class.
 */
package unnamed;

/**
 * Menu resource ids of the colour picker.
 */
public final class MenuIds {
    public static final int color_picker_menu = sk.quarofen.DigiClockWidgetPro.R.menu.color_picker_menu;
    public static final int color_picker_navs_menu = sk.quarofen.DigiClockWidgetPro.R.menu.color_picker_navs_menu;
    public static final int cw_config_menu = sk.quarofen.DigiClockWidgetPro.R.menu.cw_config_menu;
    public static final int cw_accept_menu = sk.quarofen.DigiClockWidgetPro.R.menu.cw_accept_menu;
    /**
     * Unlike the fields above, this is an item id (R.id), not a menu resource.
     */
    public static final int dialog_fullscreen_ok = sk.quarofen.DigiClockWidgetPro.R.id.dialog_fullscreen_ok;
}
