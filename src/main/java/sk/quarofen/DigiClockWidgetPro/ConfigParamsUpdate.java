/*
 * Upgrades stored preferences from config version 1 to 2, running at most once because the new
 * version number is written together with the changes.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.SharedPreferences;
import android.graphics.Color;

public class ConfigParamsUpdate {

    public static void doConfigUpdate(SharedPreferences mpref) {

        // A missing version key reads as 1, so preferences that never stored one are migrated too;
        // any value other than 1 leaves everything unchanged.
        int configVer = mpref.getInt("configVerPref", 1);
        int refVer = 1;

        if (configVer == refVer) {

            refVer = 2;
            SharedPreferences.Editor editor = mpref.edit();
            //Copy the time color settings to the time outlines color settings

            String stringValue = mpref.getString("solidTimeColorPref", "DKGRAY");
            boolean booleanValue = mpref.getBoolean("useTimeCustomColorPref", false);
            int intValue = mpref.getInt("customTimeColorPref", Color.RED);

            // Copying the time colors into the time outline keys means ConfigParams, which reads
            // the outline keys after this call, starts the outlines with the same color.
            editor.putString("solidOutlinesTimeColorPref", stringValue);
            editor.putBoolean("useOutlinesTimeCustomColorPref", booleanValue);
            editor.putInt("customOutlinesTimeColorPref", intValue);
            
            //Add real color transparency
            if (mpref.getBoolean("strokeModeTime", false))
                editor.putInt("timeColorTransparencyPref", 0);
            else
                editor.putInt("timeColorTransparencyPref", 100);

            //Version upgrade
            editor.putInt("configVerPref", refVer);
            editor.apply();
        }

    }
}
