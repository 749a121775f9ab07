package unnamed;

import android.content.Context;

/** Whether the app's screens use the wallpaper (dynamic) colours; read as each config screen is created. */
public final class DynamicColorsRepository {
    public final Context context;
    public boolean enabled;

    public DynamicColorsRepository(Context context) {
        this.context = context;
    }

    public final void enable() {
        this.enabled = true;
    }
}
