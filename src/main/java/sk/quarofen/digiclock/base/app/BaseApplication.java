package sk.quarofen.digiclock.base.app;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.color.DynamicColors;

import unnamed.ActionDispatcher;
import unnamed.ThemeSettings;
import unnamed.ThemeSource;

/**
 * Application base that applies the app theme: the night mode for the whole process and, when
 * enabled, the dynamic (wallpaper) colours of every activity created afterwards.
 */
public abstract class BaseApplication extends Application implements DynamicColors.Precondition {
    /** Read on the main thread as each activity is created, written by applyTheme. */
    public volatile boolean dynamicColors;
    /** Injected by the application's Hilt base; its stored theme is applied by applyTheme. */
    public ThemeSource themeSource;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered once; the precondition below decides per activity whether the colours apply.
        DynamicColors.applyToActivitiesIfAvailable(this, this);
        themeSource.observe(new ActionDispatcher(this, (byte) 7));
    }

    @Override
    public final boolean shouldApplyDynamicColors(Activity activity, int theme) {
        return dynamicColors;
    }

    /**
     * Light and dark force the night mode; the system setting follows the device, which before
     * Android 10 means following battery saver.
     */
    public final void applyTheme(ThemeSettings settings) {
        int nightMode;
        switch (settings.appTheme) {
            case THEME_LIGHT:
                nightMode = AppCompatDelegate.MODE_NIGHT_NO;
                break;
            case THEME_DARK:
                nightMode = AppCompatDelegate.MODE_NIGHT_YES;
                break;
            default:
                nightMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                        : AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY;
                break;
        }
        dynamicColors = settings.dynamicColors;
        // Setting the same mode again would not recreate anything, but skipping it keeps the
        // call cheap when only the colour flag changed.
        if (AppCompatDelegate.getDefaultNightMode() != nightMode) {
            AppCompatDelegate.setDefaultNightMode(nightMode);
        }
    }
}
