package unnamed;

import android.view.Window;

import androidx.annotation.RequiresApi;

/** Window calls that exist from API 29 (Android 10). */
@RequiresApi(29)
public final class Api29Impl {
    private Api29Impl() {
    }

    /** Edge-to-edge: the system draws no contrast scrim behind transparent system bars. */
    public static void configureWindow(Window window) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
