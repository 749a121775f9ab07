/*
 * The configuration graph's navigation resource id, taken from the app's R class.
 */
package unnamed;

/** Navigation graph resource ids. */
public final class NavGraphIds {
    public static final int nav_configuration_plus = sk.quarofen.DigiClockWidgetPro.R.navigation.nav_configuration_plus;

    private NavGraphIds() {
    }
}
