/*
 * Converts the date font settings into the single dateFontNewPref key when the given name matches
 * the timeFont_OriginalVer resource. A generic family name plus separate bold and italic flags are
 * mapped to one named font resource and written with apply(). It returns true when it wrote and
 * false otherwise, leaving preferences untouched.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

public class ConfigParamsDateFont {

    public static boolean dateFontCompatibilityCheck(Context context, SharedPreferences mpref, String compatFontName) {

        if (compatFontName.equals(context.getString(R.string.timeFont_OriginalVer))) {

            int newFontStyle=0;
            boolean boldFont = mpref.getBoolean("showDateBoldPref", false);
            boolean italicFont = mpref.getBoolean("showDateItalicPref", false);

            // With both flags off, newFontStyle stays 0, which selects the plain variant below.
            if (boldFont && italicFont)
                newFontStyle = Typeface.BOLD_ITALIC;
            else if (boldFont && !italicFont)
                newFontStyle = Typeface.BOLD;
            else if (!boldFont && italicFont)
                newFontStyle = Typeface.ITALIC;

            // An absent key counts as MONOSPACE, which maps to Janda whatever the style.
            String newGenFontName = mpref.getString("dateFontPref", "MONOSPACE");

            SharedPreferences.Editor editor = mpref.edit();
            if (newGenFontName.equals("SERIF")) {
                //We needed save new font type
                if (newFontStyle == Typeface.BOLD_ITALIC)
                    editor.putString("dateFontNewPref", context.getString(R.string.timeFont_RobotoMediumItalic));
                else if (newFontStyle == Typeface.BOLD)
                    editor.putString("dateFontNewPref", context.getString(R.string.timeFont_RobotoBold));
                else if (newFontStyle == Typeface.ITALIC)
                    editor.putString("dateFontNewPref", context.getString(R.string.timeFont_RobotoItalic));
                else
                    editor.putString("dateFontNewPref", context.getString(R.string.timeFont_Roboto));
            } else if (newGenFontName.equals("MONOSPACE"))
                editor.putString("dateFontNewPref", context.getString(R.string.timeFont_Janda));
            else {
                // Any other family name lands here; only a pure bold style picks the bold mono
                // font, so bold plus italic gets the regular one.
                if (newFontStyle == Typeface.BOLD)
                    editor.putString("dateFontNewPref", context.getString(R.string.timeFont_DroidSansMonoBold));
                else
                    editor.putString("dateFontNewPref", context.getString(R.string.timeFont_DroidSansMono));
            }

            editor.apply();

            return true;
        } else
            return false;

    }
}
