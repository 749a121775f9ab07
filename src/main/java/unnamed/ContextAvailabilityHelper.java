package unnamed;

import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Helpers of the injected screens: whether the fragment getContext fix is disabled, and starting
 * the app's screens with the screen fade animation.
 */
public final class ContextAvailabilityHelper {

    private ContextAvailabilityHelper() {
    }

    /** True when the app disabled Hilt's fragment getContext fix (read from the context's flags). */
    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixEnabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isContextFixEnabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isContextAvailable(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isAvailable(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean readContextFlag(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean hasContextOverride(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean w(Context context) {
        return isGetContextFixDisabled(context);
    }

    /** Launch options that fade the next screen in and this one out. */
    public static ActivityOptionsCompat createLaunchOptions(Context context) {
        return ActivityOptionsCompat.makeCustomAnimation(context, AnimIds.screen_fade_enter, AnimIds.screen_fade_exit);
    }

    public static ActivityOptionsCompat launchOptions(Context context) {
        return createLaunchOptions(context);
    }

    public static ActivityOptionsCompat from(Context context) {
        return createLaunchOptions(context);
    }

    /** Starts the screen with the fade animation; a missing target app is logged, not thrown. */
    public static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent, createLaunchOptions(context).toBundle());
        } catch (ActivityNotFoundException e) {
            LoggerHolder.logger.tag("ContextAvailabilityHelper:");
            LoggerHolder.logger.error(e, "No activity for " + intent);
        }
    }

    public static void launch(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void startIntent(Context context, Intent intent) {
        startActivity(context, intent);
    }

    /** True when a font picker result names a downloadable font (family and variant). */
    public static boolean hasDownloadableFont(Intent intent) {
        return intent.hasExtra("res_font_downloadable_family") && intent.hasExtra("res_font_downloadable_variant");
    }

    public static boolean isDownloadable(Intent intent) {
        return hasDownloadableFont(intent);
    }

    /** The bundled font a font picker result names, or null. */
    public static FontPickerPredefinedFont getPredefinedFont(Intent intent) {
        return (FontPickerPredefinedFont) PlatformCompat.getPredefinedFontExtra(intent);
    }
}
