/*
 * Performs the same conversion as the date font method but for the time: when the given name
 * matches the timeFont_OriginalVer resource, the time family name and bold/italic flags are mapped
 * to a named font resource and stored under timeFontNewPref with apply(), and true is returned.
 * Otherwise nothing is written and false is returned.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

public class ConfigParamsTimeFont {

    public static boolean timeFontCompatibilityCheck(Context context, SharedPreferences mpref, String compatFontName) {

        if (compatFontName.equals(context.getString(R.string.timeFont_OriginalVer))) {

            int newFontStyle=0;
            // Both flags default to true here, unlike the date version, so with none of these keys
            // stored the style is BOLD_ITALIC and the default SERIF family yields the Roboto
            // medium italic font.
            boolean boldFont = mpref.getBoolean("showTimeBoldPref", true);
            boolean italicFont = mpref.getBoolean("showTimeItalicPref", true);

            if (boldFont && italicFont)
                newFontStyle = Typeface.BOLD_ITALIC;
            else if (boldFont)
                newFontStyle = Typeface.BOLD;
            else if (italicFont)
                newFontStyle = Typeface.ITALIC;

            String newGenFontName = mpref.getString("timeFontPref", "SERIF");

            SharedPreferences.Editor editor = mpref.edit();
            if (newGenFontName.equals("SERIF")) {
                //We needed save new font type
                if (newFontStyle == Typeface.BOLD_ITALIC)
                    editor.putString("timeFontNewPref", context.getString(R.string.timeFont_RobotoMediumItalic));
                else if (newFontStyle == Typeface.BOLD)
                    editor.putString("timeFontNewPref", context.getString(R.string.timeFont_RobotoBold));
                else if (newFontStyle == Typeface.ITALIC)
                    editor.putString("timeFontNewPref", context.getString(R.string.timeFont_RobotoItalic));
                else
                    editor.putString("timeFontNewPref", context.getString(R.string.timeFont_Roboto));
            } else if (newGenFontName.equals("MONOSPACE"))
                editor.putString("timeFontNewPref", context.getString(R.string.timeFont_Janda));
            else {
                // Families other than SERIF and MONOSPACE end here; BOLD_ITALIC falls to the
                // regular mono font.
                if (newFontStyle == Typeface.BOLD)
                    editor.putString("timeFontNewPref", context.getString(R.string.timeFont_DroidSansMonoBold));
                else
                    editor.putString("timeFontNewPref", context.getString(R.string.timeFont_DroidSansMono));
            }

            editor.apply();

            return true;
        } else
            return false;

    }

}
