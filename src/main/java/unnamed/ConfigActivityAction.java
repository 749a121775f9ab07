package unnamed;

import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sk.quarofen.digiclock.config.ui.activity.system.BaseConfigActivity;

/**
 * Confirm-button actions of the settings activity's menu dialogs: kind 0 opens the app's notification settings,
 * kind 5 resets the clock settings to their defaults, kind 6 opens the system screen saver settings.
 */
public final class ConfigActivityAction implements Function0 {
    public final BaseConfigActivity activity;
    public final byte kind;

    public ConfigActivityAction(BaseConfigActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BaseConfigActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                ContextAvailabilityHelper.startActivity(activity, intent);
                return Unit.INSTANCE;
            }
            case 5:
                ((ConfigViewModel) activity.configViewModel.getValue()).resetToDefaults();
                return Unit.INSTANCE;
            case 6:
                ContextAvailabilityHelper.startActivity(activity, new Intent(Settings.ACTION_DREAM_SETTINGS));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
