/*
 * Ids of the backup and colour picker navigation graphs, taken from the app's R class.
 */
package unnamed;

/**
 * Navigation graph resource ids.
 */
public final class NavigationIds {
    public static final int nav_backup = sk.quarofen.DigiClockWidgetPro.R.navigation.nav_backup;
    public static final int nav_color_picker = sk.quarofen.DigiClockWidgetPro.R.navigation.nav_color_picker;
}
