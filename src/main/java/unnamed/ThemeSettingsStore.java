package unnamed;

import android.content.Context;

/** Holds the context whose private "theme_settings_mirror" preferences mirror the app theme settings (MultiTaskSupplier kind 4). */
public final class ThemeSettingsStore {
    public final Context context;

    public ThemeSettingsStore(Context context) {
        this.context = context;
    }
}
