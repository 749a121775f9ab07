package sk.quarofen.DigiClockWidgetPro.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import sk.quarofen.DigiClockWidgetPro.ChangeLogActivity;
import sk.quarofen.DigiClockWidgetPro.ChangeLogDialogActivity;

public class ChangeLogHelper {
    /**
     * Returns true when a version was stored on this call, and false when the preference is left
     * as it was.
     */
    public static boolean app_launched(Context context, SharedPreferences pref) {

        int savedVersionCode = getVersionInPreferences(pref);             // Last app version saved in preferences
        int currentVersionCode = geCurrentVersionCode(context);           // Current version

        // Check if saved version is default. Then say that all is Ok and save current
        if (savedVersionCode == -1) {
            updateVersionInPreferences(pref, currentVersionCode);            // New version
            return true;
        }

        // Check version saved in SharedPreferences against version in app
        // If app hasn't launched this version we need to open ChangeLogDialog
        if (savedVersionCode >= currentVersionCode || (currentVersionCode - savedVersionCode) < 10) {
            return false;
        } else {
            updateVersionInPreferences(pref, currentVersionCode);            // New version
            show_dialogChangeLog(context);                                  // Open Dialog with changelog
            return true;
        }
    }

    public static int geCurrentVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns -1 when the package lookup fails, the same value as "nothing stored".
            return -1;
        }
    }

    public static void show_dialogChangeLog(Context context) {
        context.startActivity(ChangeLogDialogActivity.createIntent(context));
    }

    public static void show_fullChangeLog(Context context) {
        context.startActivity(ChangeLogActivity.createIntent(context));
    }

    public static int getVersionInPreferences(SharedPreferences pref) {
        // The getter and the updater must use the same key; -1 is returned when nothing is stored.
        return pref.getInt("ckChangeLog_last_version_code", -1);
    }

    public static void updateVersionInPreferences(SharedPreferences pref, int currentVersionCode) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("ckChangeLog_last_version_code", currentVersionCode);
        editor.apply();
    }
}
