package unnamed;

import androidx.activity.result.ActivityResultCallback;

import sk.quarofen.digiclock.config.ui.activity.system.BaseConfigActivity;

/**
 * Callbacks of the settings activity. Kind 2 receives the answer to the notification permission
 * request and refreshes the options menu (its "allow notifications" item); kind 3 keeps the launch
 * screen up while the app theme is still loading.
 */
public final class LauncherCallback implements ActivityResultCallback<Object>, CachedLayout.KeepOnScreenCondition {
    public final BaseConfigActivity activity;
    public final byte kind;

    public LauncherCallback(BaseConfigActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object granted) {
        this.activity.invalidateOptionsMenu();
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return ((ThemeState) this.activity.themeState.getValue()).loading;
    }
}
