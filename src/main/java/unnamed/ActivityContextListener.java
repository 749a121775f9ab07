/*
 * On an activity's first context-available callback, sets the activity's injected flag, then fills
 * its analytics logger from the application's AppComponent and, for three picker kinds, its ad
 * repository. kind picks both the class whose flag is checked and which extra field is set.
 * Because the flag is set before any field is written, a repeated callback leaves the fields as
 * they are and asks no provider again.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import sk.quarofen.digiclock.apppicker.activity.system.ApplicationPickerActivity;
import sk.quarofen.digiclock.apppicker.activity.system.Hilt_ApplicationPickerActivity;
import sk.quarofen.digiclock.backup.activity.system.Hilt_BackupAndRestoreActivity;
import sk.quarofen.digiclock.base.architecture.BaseActivity;
import sk.quarofen.digiclock.base.architecture.Hilt_DetailActivity;
import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;
import sk.quarofen.digiclock.colorpicker.activity.system.Hilt_ColorPickerActivity;
import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;
import sk.quarofen.digiclock.fontpicker.ui.activity.system.Hilt_FontPickerActivity;
import sk.quarofen.digiclock.localepicker.activity.system.Hilt_LocalePickerActivity;
import sk.quarofen.digiclock.reliabilitytips.activity.system.Hilt_ReliabilityTipsActivity;
import sk.quarofen.digiclock.screensaver.ui.activity.system.Hilt_ScreenSaverSettingsActivity;
import sk.quarofen.digiclock.simplelauncher.activity.system.Hilt_SimpleLauncherActivity;
import sk.quarofen.digiclock.userguide.activity.Hilt_UserGuideActivity;

/**
 * Injects an activity's fields from the application component once its context is available (kind = activity).
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final BaseActivity activity;
    public final byte kind;

    public ActivityContextListener(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // A second callback for the same activity finds the flag already set and returns here,
        // before the component is looked up.
        if (!markInjected()) {
            return;
        }
        // The application context must implement GeneratedComponentManager and give an
        // AppComponent, or these casts throw ClassCastException.
        AppComponent component = (AppComponent) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
        // Every kind gets the logger, written on the field shared through BaseActivity, before any
        // kind-specific field.
        this.activity.analytics = (AnalyticsLogger) component.analyticsLoggerProvider.get();
        // Only kinds 1, 3 and 6 get a second field: each casts to its own activity class and takes
        // a ProductAdsRepository from the same provider; every other kind stops after the logger.
        switch (this.kind) {
            case 1:
                ((ApplicationPickerActivity) this.activity).productAdsRepository = (ProductAdsRepository) component.productAdsRepositoryProvider.get();
                return;
            case 3:
                ((ColorPickerActivity) this.activity).productAdsRepository = (ProductAdsRepository) component.productAdsRepositoryProvider.get();
                return;
            case 6:
                ((FontPickerActivity) this.activity).productAdsRepository = (ProductAdsRepository) component.productAdsRepositoryProvider.get();
                return;
            default:
                return;
        }
    }

    /** Sets the activity's injected flag; false when it was already set. */
    private boolean markInjected() {
        // kind must match the activity's real class, because each case casts to that activity's
        // Hilt_ base class; a mismatch throws ClassCastException before any flag is touched.
        Object target = this.activity;
        switch (this.kind) {
            // For example, kind 1 casts to Hilt_ApplicationPickerActivity: the first call sets
            // injected and returns true, and any later call returns false.
            case 1: {
                Hilt_ApplicationPickerActivity a = (Hilt_ApplicationPickerActivity) target;
                if (a.injected) return false;
                a.injected = true;
                return true;
            }
            case 2: {
                Hilt_BackupAndRestoreActivity a = (Hilt_BackupAndRestoreActivity) target;
                if (a.injected) return false;
                a.injected = true;
                return true;
            }
            case 3: {
                Hilt_ColorPickerActivity a = (Hilt_ColorPickerActivity) target;
                if (a.injected) return false;
                a.injected = true;
                return true;
            }
            case 5: {
                Hilt_DetailActivity a = (Hilt_DetailActivity) target;
                if (a.injected) return false;
                a.injected = true;
                return true;
            }
            case 6: {
                Hilt_FontPickerActivity a = (Hilt_FontPickerActivity) target;
                if (a.injected) return false;
                a.injected = true;
                return true;
            }
            case 7: {
                Hilt_LocalePickerActivity a = (Hilt_LocalePickerActivity) target;
                if (a.injected) return false;
                a.injected = true;
                return true;
            }
            case 8: {
                Hilt_ReliabilityTipsActivity a = (Hilt_ReliabilityTipsActivity) target;
                if (a.injected) return false;
                a.injected = true;
                return true;
            }
            case 9: {
                Hilt_ScreenSaverSettingsActivity a = (Hilt_ScreenSaverSettingsActivity) target;
                if (a.injected) return false;
                a.injected = true;
                return true;
            }
            case 10: {
                Hilt_SimpleLauncherActivity a = (Hilt_SimpleLauncherActivity) target;
                if (a.injected) return false;
                a.injected = true;
                return true;
            }
            // Every kind without its own case, 0 and 4 included, is cast to
            // Hilt_UserGuideActivity.
            default: {
                Hilt_UserGuideActivity a = (Hilt_UserGuideActivity) target;
                if (a.injected) return false;
                a.injected = true;
                return true;
            }
        }
    }
}
