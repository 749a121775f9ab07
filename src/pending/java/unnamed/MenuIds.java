package unnamed;

/**
 * Menu resource ids of the colour picker.
 */
public final class MenuIds {
    public static final int color_picker_menu = sk.quarofen.DigiClockWidgetPro.R.menu.color_picker_menu;
    public static final int color_picker_navs_menu = sk.quarofen.DigiClockWidgetPro.R.menu.color_picker_navs_menu;
}
