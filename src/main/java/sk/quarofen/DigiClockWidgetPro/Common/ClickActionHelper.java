/*
 * Builds the summary text for a click-action preference and copies the base click settings to the
 * numbered areas. getClickAppSummary uses getAppName to show an installed app's label.
 * checkClickActionOnNewAreas reads "clickActionPref" and "launchAppPref" once and writes their
 * values to the keys ending in 2, 3 and 4.
 */
package sk.quarofen.DigiClockWidgetPro.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ClickActionHelper {
    /**
     * Only "ACT4" with a resolvable package returns an app label; every other action, and an
     * unknown package, falls back to string resource 2131692405.
     */
    public static String getClickAppSummary(Context context, String packageName, String clickAction) {
        if (clickAction.equals("ACT4")) {
            String result = getAppName(context, packageName);
            if (result.equals("")) {
                return context.getString(2131692405);
            } else {
                return result;
            }
        } else {
            return context.getString(2131692405);
        }
    }

    public static String getAppName(Context context, String packageName) {
        // The application context's PackageManager is used, so the result does not depend on which
        // context is passed.
        PackageManager pm = context.getApplicationContext().getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            // An uninstalled or unknown package ends as an empty label, which the caller treats as
            // a miss.
            ai = null;
        }
        return (String) (ai != null ? pm.getApplicationLabel(ai) : "");
    }

    /**
     * Overwrites areas 2–4 unconditionally, replacing any values they already hold. Missing base
     * keys copy "ACT2" and "".
     */
    public static void checkClickActionOnNewAreas(SharedPreferences prefs) {
        String clickActBasicPrefValue = prefs.getString("clickActionPref", "ACT2");
        String launchAppBasicPrefValue = prefs.getString("launchAppPref", "");

        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("clickActionPref2", clickActBasicPrefValue);
        editor.putString("clickActionPref3", clickActBasicPrefValue);
        editor.putString("clickActionPref4", clickActBasicPrefValue);

        editor.putString("launchAppPref2", launchAppBasicPrefValue);
        editor.putString("launchAppPref3", launchAppBasicPrefValue);
        editor.putString("launchAppPref4", launchAppBasicPrefValue);

        editor.apply();
    }
}
