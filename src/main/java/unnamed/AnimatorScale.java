/*
 * Reads the system animator duration scale, using 1.0 when the global setting is absent.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

public final class AnimatorScale {

    public static float getDurationScale(ContentResolver cr) {
        return Settings.Global.getFloat(cr,
                "animator_duration_scale", 1.0F);
    }
}
