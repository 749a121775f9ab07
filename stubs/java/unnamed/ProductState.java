// Stand-in for Google Play in-app updates (AppUpdateInfo of com.google.android.play:app-update): the update state the stand-in InstallProvider reports.
package unnamed;

/** Update state of the installed app: its package, whether an update is available, and the available version code. */
public final class ProductState {
    public static final int UNKNOWN = 0;
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    public final String packageName;
    public final int updateAvailability;
    public final int availableVersionCode;

    public ProductState(String packageName, int updateAvailability, int availableVersionCode) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
    }

    public final boolean isUpdateAvailable() {
        return this.updateAvailability == UPDATE_AVAILABLE;
    }
}
