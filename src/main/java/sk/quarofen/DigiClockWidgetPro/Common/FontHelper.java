/*
 * Turns a stored font preference value into either a display name or a Typeface. getFontName and
 * getFontTypeface test the value against one chain of string-resource keys in the same order, so a
 * key added to one chain needs a matching branch in the other. getTimeTypeface and getDateTypeface
 * first try a font file path from preferences when the matching "FromCard" flag is set. Otherwise
 * they read the named font preference, run the ConfigParams compatibility check on it, re-read the
 * preference when the check returns true, and pass the value to getFontTypeface. isStarJediFont
 * reads the same date preferences to test for one particular key.
 */
package sk.quarofen.DigiClockWidgetPro.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import sk.quarofen.DigiClockWidgetPro.ConfigParamsDateFont;
import sk.quarofen.DigiClockWidgetPro.ConfigParamsTimeFont;

/**
 * Holds no state. Every method fetches its resource strings and preference values on each call, so
 * results follow the current resources and the current stored settings.
 */
public class FontHelper {
    // Maps a font preference value to its display name
    public static String getFontName(Context mContext, String type) {
        // Stays empty when no branch matches, so an unknown value yields "" rather than null.
        String fontName = "";

        // Each test fetches the key string again with getString and compares it case-sensitively.
        // Branches run top to bottom and the first equal key wins, so a late match costs one
        // resource lookup per earlier branch. type must be non-null because equals is called on
        // it. This first key, 2131689798, has no branch in getFontTypeface, so it gets a name here
        // but reaches the plain serif fallback there unless its text equals a later key.
        if (type.equals(mContext.getString(2131689798))) {
            fontName = mContext.getString(2131689799);
        } else if (type.equals(mContext.getString(2131689800))) {
            // For the keys up to 2131689810 the display-name ID is the key ID plus one, e.g.
            // 2131689800 gives 2131689801. These are also the keys that getFontTypeface maps to
            // built-in system typefaces instead of assets.
            fontName = mContext.getString(2131689801);
        } else if (type.equals(mContext.getString(2131689802))) {
            fontName = mContext.getString(2131689803);
        } else if (type.equals(mContext.getString(2131689804))) {
            fontName = mContext.getString(2131689805);
        } else if (type.equals(mContext.getString(2131689806))) {
            fontName = mContext.getString(2131689807);
        } else if (type.equals(mContext.getString(2131689808))) {
            fontName = mContext.getString(2131689809);
        } else if (type.equals(mContext.getString(2131689810))) {
            fontName = mContext.getString(2131689811);
        } else if (type.equals(mContext.getString(2131689812))) {
            // From this key on, the name ID is the key plus two and the ID in between is the asset
            // path that getFontTypeface loads. For example, key 2131689812 takes its name from
            // 2131689814 here and its asset from 2131689813 there.
            fontName = mContext.getString(2131689814);
        } else if (type.equals(mContext.getString(2131689815))) {
            fontName = mContext.getString(2131689817);
        } else if (type.equals(mContext.getString(2131689818))) {
            fontName = mContext.getString(2131689820);
        } else if (type.equals(mContext.getString(2131689821))) {
            fontName = mContext.getString(2131689823);
        } else if (type.equals(mContext.getString(2131689824))) {
            fontName = mContext.getString(2131689826);
        } else if (type.equals(mContext.getString(2131689827))) {
            fontName = mContext.getString(2131689829);
        } else if (type.equals(mContext.getString(2131689830))) {
            fontName = mContext.getString(2131689832);
        } else if (type.equals(mContext.getString(2131689833))) {
            fontName = mContext.getString(2131689835);
        } else if (type.equals(mContext.getString(2131689836))) {
            fontName = mContext.getString(2131689838);
        } else if (type.equals(mContext.getString(2131689839))) {
            fontName = mContext.getString(2131689841);
        } else if (type.equals(mContext.getString(2131689842))) {
            fontName = mContext.getString(2131689844);
        } else if (type.equals(mContext.getString(2131689959))) {
            fontName = mContext.getString(2131689970);
        } else if (type.equals(mContext.getString(2131689960))) {
            fontName = mContext.getString(2131689962);
        } else if (type.equals(mContext.getString(2131689963))) {
            fontName = mContext.getString(2131689968);
        } else if (type.equals(mContext.getString(2131689964))) {
            fontName = mContext.getString(2131689966);
        } else if (type.equals(mContext.getString(2131689845))) {
            fontName = mContext.getString(2131689847);
        } else if (type.equals(mContext.getString(2131689848))) {
            fontName = mContext.getString(2131689850);
        } else if (type.equals(mContext.getString(2131689851))) {
            fontName = mContext.getString(2131689853);
        } else if (type.equals(mContext.getString(2131689854))) {
            fontName = mContext.getString(2131689856);
        } else if (type.equals(mContext.getString(2131689857))) {
            fontName = mContext.getString(2131689859);
        } else if (type.equals(mContext.getString(2131689860))) {
            fontName = mContext.getString(2131689862);
        } else if (type.equals(mContext.getString(2131689863))) {
            fontName = mContext.getString(2131689865);
        } else if (type.equals(mContext.getString(2131689866))) {
            fontName = mContext.getString(2131689868);
        } else if (type.equals(mContext.getString(2131689869))) {
            fontName = mContext.getString(2131689871);
        } else if (type.equals(mContext.getString(2131689872))) {
            fontName = mContext.getString(2131689874);
        } else if (type.equals(mContext.getString(2131689875))) {
            fontName = mContext.getString(2131689877);
        } else if (type.equals(mContext.getString(2131689878))) {
            fontName = mContext.getString(2131689880);
        } else if (type.equals(mContext.getString(2131689881))) {
            fontName = mContext.getString(2131689883);
        } else if (type.equals(mContext.getString(2131689884))) {
            fontName = mContext.getString(2131689886);
        } else if (type.equals(mContext.getString(2131689887))) {
            fontName = mContext.getString(2131689889);
        } else if (type.equals(mContext.getString(2131689890))) {
            fontName = mContext.getString(2131689892);
        } else if (type.equals(mContext.getString(2131689893))) {
            fontName = mContext.getString(2131689895);
        } else if (type.equals(mContext.getString(2131689896))) {
            fontName = mContext.getString(2131689898);
        } else if (type.equals(mContext.getString(2131689899))) {
            fontName = mContext.getString(2131689901);
        } else if (type.equals(mContext.getString(2131689902))) {
            fontName = mContext.getString(2131689904);
        } else if (type.equals(mContext.getString(2131689905))) {
            fontName = mContext.getString(2131689907);
        } else if (type.equals(mContext.getString(2131689908))) {
            fontName = mContext.getString(2131689910);
        } else if (type.equals(mContext.getString(2131689911))) {
            fontName = mContext.getString(2131689913);
        } else if (type.equals(mContext.getString(2131689914))) {
            fontName = mContext.getString(2131689916);
        } else if (type.equals(mContext.getString(2131689917))) {
            // Key 2131689920 is also the value isStarJediFont compares against, so changing this
            // resource string changes that check as well.
            fontName = mContext.getString(2131689919);
        } else if (type.equals(mContext.getString(2131689920))) {
            fontName = mContext.getString(2131689922);
        } else if (type.equals(mContext.getString(2131689923))) {
            fontName = mContext.getString(2131689925);
        } else if (type.equals(mContext.getString(2131689926))) {
            fontName = mContext.getString(2131689928);
        } else if (type.equals(mContext.getString(2131689929))) {
            fontName = mContext.getString(2131689931);
        } else if (type.equals(mContext.getString(2131689932))) {
            fontName = mContext.getString(2131689934);
        } else if (type.equals(mContext.getString(2131689935))) {
            fontName = mContext.getString(2131689937);
        } else if (type.equals(mContext.getString(2131689938))) {
            fontName = mContext.getString(2131689940);
        } else if (type.equals(mContext.getString(2131689941))) {
            fontName = mContext.getString(2131689943);
        } else if (type.equals(mContext.getString(2131689944))) {
            fontName = mContext.getString(2131689946);
        } else if (type.equals(mContext.getString(2131689947))) {
            fontName = mContext.getString(2131689949);
        } else if (type.equals(mContext.getString(2131689950))) {
            fontName = mContext.getString(2131689952);
        } else if (type.equals(mContext.getString(2131689953))) {
            fontName = mContext.getString(2131689955);
        } else if (type.equals(mContext.getString(2131689956))) {
            fontName = mContext.getString(2131689958);
        }

        // Either the matched display name or the empty string set at the start.
        return fontName;
    }

    // Maps a font preference value to a system typeface or a font bundled in assets
    public static Typeface getFontTypeface(Context mContext, String type) {
        // Uses the same key order as getFontName, without its first key. The first six matched
        // keys build styled variants of the built-in serif, monospace and sans-serif families, so
        // they need no asset files.
        if (type.equals(mContext.getString(2131689800))) {
            return Typeface.create(Typeface.SERIF, Typeface.BOLD);
        } else if (type.equals(mContext.getString(2131689802))) {
            return Typeface.create(Typeface.SERIF, Typeface.ITALIC);
        } else if (type.equals(mContext.getString(2131689804))) {
            return Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC);
        } else if (type.equals(mContext.getString(2131689806))) {
            return Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
        } else if (type.equals(mContext.getString(2131689808))) {
            return Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        } else if (type.equals(mContext.getString(2131689810))) {
            return Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        } else if (type.equals(mContext.getString(2131689812))) {
            // From here on, each branch's asset path is itself a string resource, resolved against
            // the app's AssetManager. If that asset is missing, createFromAsset throws, and the
            // exception propagates to the caller; getTimeTypeface and getDateTypeface call this
            // method outside their try blocks.
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689813));
        } else if (type.equals(mContext.getString(2131689815))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689816));
        } else if (type.equals(mContext.getString(2131689818))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689819));
        } else if (type.equals(mContext.getString(2131689821))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689822));
        } else if (type.equals(mContext.getString(2131689824))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689825));
        } else if (type.equals(mContext.getString(2131689827))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689828));
        } else if (type.equals(mContext.getString(2131689830))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689831));
        } else if (type.equals(mContext.getString(2131689833))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689834));
        } else if (type.equals(mContext.getString(2131689836))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689837));
        } else if (type.equals(mContext.getString(2131689839))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689840));
        } else if (type.equals(mContext.getString(2131689842))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689843));
        } else if (type.equals(mContext.getString(2131689959))) {
            // Same out-of-order group as in getFontName: key 2131689959 loads asset 2131689969,
            // while its display name comes from 2131689970.
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689969));
        } else if (type.equals(mContext.getString(2131689960))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689961));
        } else if (type.equals(mContext.getString(2131689963))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689967));
        } else if (type.equals(mContext.getString(2131689964))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689965));
        } else if (type.equals(mContext.getString(2131689845))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689846));
        } else if (type.equals(mContext.getString(2131689848))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689849));
        } else if (type.equals(mContext.getString(2131689851))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689852));
        } else if (type.equals(mContext.getString(2131689854))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689855));
        } else if (type.equals(mContext.getString(2131689857))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689858));
        } else if (type.equals(mContext.getString(2131689860))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689861));
        } else if (type.equals(mContext.getString(2131689863))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689864));
        } else if (type.equals(mContext.getString(2131689866))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689867));
        } else if (type.equals(mContext.getString(2131689869))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689870));
        } else if (type.equals(mContext.getString(2131689872))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689873));
        } else if (type.equals(mContext.getString(2131689875))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689876));
        } else if (type.equals(mContext.getString(2131689878))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689879));
        } else if (type.equals(mContext.getString(2131689881))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689882));
        } else if (type.equals(mContext.getString(2131689884))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689885));
        } else if (type.equals(mContext.getString(2131689887))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689888));
        } else if (type.equals(mContext.getString(2131689890))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689891));
        } else if (type.equals(mContext.getString(2131689893))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689894));
        } else if (type.equals(mContext.getString(2131689896))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689897));
        } else if (type.equals(mContext.getString(2131689899))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689900));
        } else if (type.equals(mContext.getString(2131689902))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689903));
        } else if (type.equals(mContext.getString(2131689905))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689906));
        } else if (type.equals(mContext.getString(2131689908))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689909));
        } else if (type.equals(mContext.getString(2131689911))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689912));
        } else if (type.equals(mContext.getString(2131689914))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689915));
        } else if (type.equals(mContext.getString(2131689917))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689918));
        } else if (type.equals(mContext.getString(2131689920))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689921));
        } else if (type.equals(mContext.getString(2131689923))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689924));
        } else if (type.equals(mContext.getString(2131689926))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689927));
        } else if (type.equals(mContext.getString(2131689929))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689930));
        } else if (type.equals(mContext.getString(2131689932))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689933));
        } else if (type.equals(mContext.getString(2131689935))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689936));
        } else if (type.equals(mContext.getString(2131689938))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689939));
        } else if (type.equals(mContext.getString(2131689941))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689942));
        } else if (type.equals(mContext.getString(2131689944))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689945));
        } else if (type.equals(mContext.getString(2131689947))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689948));
        } else if (type.equals(mContext.getString(2131689950))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689951));
        } else if (type.equals(mContext.getString(2131689953))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689954));
        } else if (type.equals(mContext.getString(2131689956))) {
            return Typeface.createFromAsset(mContext.getAssets(), mContext.getString(2131689957));
        } else {
            // Any unmatched value, including "" or key 2131689798, gets plain serif, so unknown or
            // stale settings still render.
            return Typeface.create(Typeface.SERIF, Typeface.NORMAL);
        }
    }

    /**
     * Resolution order: first a font file from the stored path when useTimeFontFromCard is true,
     * then the named timeFontNewPref value. A card flag that is set but points at an unloadable
     * file therefore shows the named font instead.
     */
    public static Typeface getTimeTypeface(Context mContext, SharedPreferences prefs) {
        Typeface tf = null;

        // r first holds the card flag and is reused below to hold the compatibility check's
        // result.
        boolean r = prefs.getBoolean("useTimeFontFromCard", false);

        if (r) {
            String s = prefs.getString("fontTimeFromCard", "");
            try {
                // Any Throwable from loading the file, such as a missing or unreadable path, is
                // swallowed and leaves tf null, which sends control into the fallback branch.
                tf = Typeface.createFromFile(s);
            } catch (Throwable tr) {
            }
        }

        // Entered when the card flag is off or the file failed to load.
        if (!r || tf == null) {
            // When the key is absent, the default is the text of string resource 2131689971.
            String dateFormatPref = prefs.getString("timeFontNewPref", mContext.getString(2131689971));

            // The check receives prefs as well as the value, so it can change the stored setting.
            // Only a true result triggers the re-read below; false keeps the value already read.
            r = ConfigParamsTimeFont.timeFontCompatibilityCheck(mContext, prefs, dateFormatPref);

            // The compatibility check may have rewritten the stored preference
            if (r) {
                dateFormatPref = prefs.getString("timeFontNewPref", mContext.getString(2131689971));
            }

            // A value the chain does not know ends as plain serif here rather than null.
            tf = FontHelper.getFontTypeface(mContext, dateFormatPref);
        }

        // Either the card file typeface or the getFontTypeface result.
        return tf;
    }

    /**
     * Same flow as getTimeTypeface, using the date keys useDateFontFromCard, fontDateFromCard and
     * dateFontNewPref and ConfigParamsDateFont's check. The two methods run in parallel, so a
     * change to one's order of steps belongs in the other as well.
     */
    public static Typeface getDateTypeface(Context mContext, SharedPreferences prefs) {
        boolean r = prefs.getBoolean("useDateFontFromCard", false);
        Typeface tf = null;

        if (r) {
            String s = prefs.getString("fontDateFromCard", "");
            try {
                // As in the time variant, any loading failure is swallowed and leaves tf null for
                // the fallback.
                tf = Typeface.createFromFile(s);
            } catch (Throwable tr) {
            }
        }

        if (!r || tf == null) {
            String dateFormatPref = prefs.getString("dateFontNewPref", mContext.getString(2131689971));
            // Only a true result causes the stored value to be read again below.
            r = ConfigParamsDateFont.dateFontCompatibilityCheck(mContext, prefs, dateFormatPref);

            // The compatibility check may have rewritten the stored preference
            if (r) {
                dateFormatPref = prefs.getString("dateFontNewPref", mContext.getString(2131689971));
            }

            // The possibly updated value goes through the same key chain as every other font
            // choice.
            tf = FontHelper.getFontTypeface(mContext, dateFormatPref);
        }

        return tf;
    }

    /**
     * True only when no card font is selected and the stored date font value equals the text of
     * resource 2131689920. It skips the compatibility check, so it compares the value exactly as
     * stored, before any rewrite getDateTypeface's check might make. An absent key is compared
     * using the default from 2131689971.
     */
    public static boolean isStarJediFont(Context mContext, SharedPreferences prefs) {
        boolean r = prefs.getBoolean("useDateFontFromCard", false);
        if (!r) {
            String dateFormatPref = prefs.getString("dateFontNewPref", mContext.getString(2131689971));
            return (dateFormatPref.equals(mContext.getString(2131689920)));
        } else {
            // Whenever the date card flag is set, the result is false, whatever dateFontNewPref
            // holds. This holds even when the card file failed to load and getDateTypeface fell
            // back to the named font.
            return false;
        }
    }
}
