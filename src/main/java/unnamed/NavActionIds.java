/*
 * Navigation action ids, taken from the app's R class.
 */
package unnamed;

/** Navigation action ids. */
public final class NavActionIds {
    public static final int actionFromActivityToAppThemeDialog = sk.quarofen.DigiClockWidgetPro.R.id.actionFromActivityToAppThemeDialog;

    private NavActionIds() {
    }
}
