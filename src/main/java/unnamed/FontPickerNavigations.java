package unnamed;

/**
 * Navigation graph resource ids of the font picker.
 */
public final class FontPickerNavigations {
    public static final int nav_font_picker = sk.quarofen.DigiClockWidgetPro.R.navigation.nav_font_picker;
}
