package unnamed;

import android.app.Activity;

/**
 * Launch screen from Android 12 on: the platform draws the splash screen itself and keeps it until the activity's
 * first frame, so holding back that frame while the keep-on-screen condition holds keeps it up.
 */
public final class ComponentWindowHelper extends CachedLayout {
    public ComponentWindowHelper(Activity activity) {
        super(activity);
    }
}
