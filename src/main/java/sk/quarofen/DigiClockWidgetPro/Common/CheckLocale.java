/*
 * Repairs the stored "dateLocale" preference when the chosen locale formats the full month name
 * ("MMMM") of the current date as a plain integer. It then walks the device's available locales
 * and takes the first one whose text starts with "en" and whose month name is not an integer. It
 * saves that locale back to the preferences and shows a long toast. Without a match, nothing
 * changes.
 */
package sk.quarofen.DigiClockWidgetPro.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CheckLocale {
    public static void checkLocalePrefToFixDataBug(Context activity, SharedPreferences prefs) {
        String dateLocalePrefValue = prefs.getString("dateLocale", "default");

        // "GeorgianX" skips the check entirely and is kept as stored.
        if (dateLocalePrefValue.equals("GeorgianX")) return;

        // "default" resolves to the device locale; any other value is passed whole to the Locale
        // constructor.
        Locale locale = dateLocalePrefValue.equals("default")
                ? Locale.getDefault() : new Locale(dateLocalePrefValue);

        boolean langNumb = monthStringIsNumber(locale);

        // Month names rendered as numbers: switch to the first English locale with textual month names
        if (langNumb) {
            Locale[] c = Locale.getAvailableLocales();

            for (int i = 0; i < c.length; i++) {
                String lang;
                Locale loc;

                lang = c[i].toString();

                // Guards the two charAt calls below, since a Locale can print as an empty string.
                if (lang.length() < 2) continue;

                char c1;
                char c2;
                String langUpperCase = lang.toUpperCase();
                c1 = langUpperCase.charAt(0);
                c2 = langUpperCase.charAt(1);

                // Case-insensitive prefix test, so "en", "en_GB" and "EN" all qualify.
                if (c1 == 'E' && c2 == 'N') {
                    loc = new Locale(lang);
                    langNumb = monthStringIsNumber(loc);

                    // The break stops at the first usable locale, so the preference is written at
                    // most once per call.
                    if (!langNumb) {
                        Toast toast = Toast.makeText(activity, "Locale corrected from '" + dateLocalePrefValue + "' to '" + lang + "'", Toast.LENGTH_LONG);
                        toast.show();

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("dateLocale", lang);
                        editor.apply();
                        break;
                    }
                }
            }
        }
    }
    /**
     * The result depends on today's month, because it formats Calendar.getInstance().
     */
    public static boolean monthStringIsNumber(Locale locale) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM", locale);
        Calendar c = Calendar.getInstance();

        return isInteger(sdf.format(c.getTime()));
    }

    /**
     * parseInt throws for null, "" or "March", so each of those gives false; "3" gives true.
     */
    public static boolean isInteger(String s) {
        boolean isValidInteger;
        try {
            Integer.parseInt(s);

            // s is a valid integer
            isValidInteger = true;
        } catch (Exception ex) {
            // s is not an integer
            isValidInteger = false;
        }

        return isValidInteger;
    }
}
