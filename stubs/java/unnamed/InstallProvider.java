// Stand-in for Google Play in-app updates (AppUpdateManager of com.google.android.play:app-update): reports no update and starts no update flow.
package unnamed;

import android.content.Context;

/** In-app update manager of the installed app (stand-in: Play is never asked, no update is ever available). */
public final class InstallProvider {
    public final Context context;

    public InstallProvider(Context context) {
        this.context = context;
    }

    /** The update state of the installed app; here always "no update available". */
    public ProductState getAppUpdateInfo() {
        return new ProductState(this.context.getPackageName(), ProductState.UPDATE_NOT_AVAILABLE, 0);
    }

    /** Starts the update flow of info through starter; there is no update to install here, so nothing starts. */
    public boolean startUpdateFlowForResult(ProductState info, int updateType, PurchaseFlowLauncher starter, int requestCode) {
        return false;
    }
}
