/*
 * Holds the widget's whole display configuration as static fields and fills them from the default
 * SharedPreferences in one pass of updatePreferences. Colors are resolved from a single int key,
 * falling back to ColorHelper over separate name, flag and custom-color keys when that int is 0.
 * Fonts come from FontHelper, and the widest digit of the time font is measured here. Numeric
 * settings are clamped to fixed ranges, percentages become 0–255 alpha values and delimiter
 * choices are normalised. ConfigParamsUpdate runs partway through so that later reads see migrated
 * keys, and afterInit flips to 0 once everything is loaded.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import sk.quarofen.DigiClockWidgetPro.Common.ColorHelper;
import sk.quarofen.DigiClockWidgetPro.Common.FontHelper;

/**
 * Every field is static, so one set of values is shared by all callers in the process, and until
 * updatePreferences runs they hold the initialisers shown here.
 */
public class ConfigParams {

    /**
     * -1 until updatePreferences has read every setting, then 0; it is set only as the last step,
     * so a value of 0 means the fields below were loaded.
     */
    public static int afterInit = -1;

    public static boolean useBitmapBackground;
    public static String backgroundImage;

    public static boolean showSeconds;
    public static boolean showHour2Ch = true;
    public static boolean showAMPM = true;
    public static boolean show12 = true;

    public static int colorTime;
    public static int colorTimeShadow;
    public static boolean showTimeShadow;
    public static boolean showTimeOutlinesShadow;
    public static int colorDate;
    public static int colorDateShadow;

    public static Typeface timeTypeface;
    /**
     * Digit with the largest measured width in timeTypeface, recalculated by updatePreferences
     * each time that typeface is loaded.
     */
    public static String widestChar = "0";
    public static Typeface dateTypeface;

    public static boolean strokeModeTime;
    public static int outlinesTimeWidth = 3;
    public static boolean strokeModeDate;
    public static int outlinesDateWidth = 1;

    public static int colorTimeOutlines;
    public static int colorDateOutlines = -1;

    public static int timeShadowRadius = 5;
    public static int timeShadowOffsetX;
    public static int timeShadowOffsetY = 3;

    public static int dateShadowRadius = 2;
    public static int dateShadowOffsetX;
    public static int dateShadowOffsetY = 2;

    public static boolean showDateShadow;
    public static boolean showDateOutlinesShadow;

    public static String dateFormat = "form01"; //Default pattern
    public static String dateLocale = "default";
    public static String customDateFormat = "";
    public static String datePosition = "pos_down";
    public static boolean showDate = true;
    public static boolean isStarJediFontDate;

    public static int widgetScale = 100;
    public static int widgetRotate;

    public static boolean showAlarm;

    public static int timeOffset;

    public static int backgroundOpacity = 20;

    public static int colorBackground = Color.BLACK;
    public static boolean showBackground;

    /**
     * After updatePreferences this holds an alpha value in 0..255, not the 0..100 percentage
     * stored in preferences; dateColorTransparency and ampmColorTransparencyPref use the same
     * scale once loaded.
     */
    public static int timeColorTransparency;
    public static int dateColorTransparency = 100;

    /**
     * Relative font size offsets, which may be negative, clamped by updatePreferences: time to
     * -50..50, date to -20..20 and AM/PM to -10..30.
     */
    public static int relTimeFontSize;
    public static int relDateFontSize;
    public static int relAmPmFontSize;

    public static int roundedCorners;
    public static boolean avoidDelayedTime;

    public static boolean enableCustomAMPMPref;
    public static int ampmColorPref = Color.WHITE;
    public static int ampmColorTransparencyPref = 100;
    public static boolean showAmPmShadow;
    public static int ampmShadowColorPref = Color.WHITE;
    public static int ampmShadowRadius = 5;
    public static int ampmShadowOffsetX = 3;
    public static int ampmShadowOffsetY = 3;
    public static String minDelim = ":";
    public static String secDelim = ":";

    //************** FUNCTIONS ******************************************************************
    static public String getWidestCharacter(Typeface tf) {
        // Measures each digit 0–9 at a fixed size of 30 and keeps the first digit whose width is
        // strictly larger than all before it, so on a tie the lower digit wins: if "4" and "8"
        // both measure 18 and nothing is wider, "4" is returned. If every width is 0, "0" is
        // returned.
        String[] numbers = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        int iWidth=0;
        String result = numbers[0];
        Paint mPaint = new Paint();
        Rect mBounds = new Rect();

        mPaint.setSubpixelText(true);
        mPaint.setTypeface(tf);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(30); //Values are relative to each other, so no real size
        for (int i = 0; i <=9; i++) {

            // getTextBounds reports the glyph's drawn bounds rather than its advance, so the
            // comparison is by visible ink width.
            mPaint.getTextBounds(numbers[i],0,numbers[i].length(),mBounds);
            if (mBounds.width() > iWidth) {
                result = numbers[i];
                iWidth = mBounds.width();
            }
        }

        return result;
    }

    /**
     * Reads every setting into the static fields, and some steps depend on order: widestChar needs
     * timeTypeface first, and the outline colors and transparencies must be read after
     * doConfigUpdate.
     */
    static public void updatePreferences(Context context) {

        SharedPreferences mpref = PreferenceManager.getDefaultSharedPreferences(context);

        showSeconds = mpref.getBoolean("showSecPref",  false);
        showHour2Ch = mpref.getBoolean("showHour2ChPref", true);
        showAMPM = mpref.getBoolean("showAMPMPref", true);
        show12 = mpref.getBoolean("show12Pref", true);

        showDate = mpref.getBoolean("showDatePref", true);

        // A stored value of 0 counts as unset, so the color is derived via ColorHelper from the
        // name, custom-flag and custom-color keys; the other colors below use the same 0 fallback.
        colorTime = mpref.getInt("newTimeColorPref", 0);
        if (colorTime == 0)
            colorTime = ColorHelper.getFinalColor(mpref.getString("solidTimeColorPref", "WHITE"), mpref.getBoolean("useTimeCustomColorPref", false), mpref.getInt("customTimeColorPref", Color.RED));

        // Without a custom shadow color the shadow takes the resolved time color; the date and
        // AM/PM shadows follow the same rule.
        if (mpref.getBoolean("useCustomTimeShadowColor", false)) {
            colorTimeShadow = mpref.getInt("newTimeShadowColorPref", 0);
            if (colorTimeShadow == 0)
                colorTimeShadow = ColorHelper.getFinalColor(mpref.getString("solidTimeShadowColorPref", "WHITE"), mpref.getBoolean("useTimeShadowCustomColorPref", false), mpref.getInt("customTimeShadowColorPref", Color.RED));
        } else
            colorTimeShadow = colorTime;

        showTimeShadow = mpref.getBoolean("showTimeShadow", false);
        showTimeOutlinesShadow = mpref.getBoolean("showTimeOutlinesShadow", false);

        colorDate = mpref.getInt("newDateColorPref", 0);
        if (colorDate == 0)
            colorDate = ColorHelper.getFinalColor(mpref.getString("solidDateColorPref", "LTGRAY"), mpref.getBoolean("useDateCustomColorPref", false), mpref.getInt("customDateColorPref", Color.RED));

        if (mpref.getBoolean("useCustomDateShadowColor", false)) {
            colorDateShadow = mpref.getInt("newDateShadowColorPref", 0);
            if (colorDateShadow == 0)
                colorDateShadow = ColorHelper.getFinalColor(mpref.getString("solidDateShadowColorPref", "LTGRAY"), mpref.getBoolean("useDateShadowCustomColorPref", false), mpref.getInt("customDateShadowColorPref", Color.RED));
        } else
            colorDateShadow = colorDate;

        timeTypeface = FontHelper.getTimeTypeface(context, mpref);
        // Must follow the timeTypeface assignment, since the widest digit is measured with that
        // typeface.
        widestChar = ConfigParams.getWidestCharacter(timeTypeface);

        dateTypeface = FontHelper.getDateTypeface(context, mpref);
        isStarJediFontDate = FontHelper.isStarJediFont(context, mpref);

        showDateShadow = mpref.getBoolean("showDateShadow", false);
        showDateOutlinesShadow = mpref.getBoolean("showDateOutlinesShadow", false);

        dateFormat = mpref.getString("dateFormatPref", "form01");
        // With no stored pattern, the default comes from the string resources, the same default
        // CustomDateFormatPreference loads.
        customDateFormat = mpref.getString("customDateFormatPref", context.getString(R.string.dateformat_defaultvalue));
        datePosition = mpref.getString("datePositionPref", "pos_down");

        showBackground = mpref.getBoolean("showBackgroundPref", false);

        backgroundOpacity = mpref.getInt("opacityPref", 20);

        colorBackground = mpref.getInt("newBackgoundColorPref", 0);
        if (colorBackground == 0)
            colorBackground = ColorHelper.getFinalColor(mpref.getString("solidBackgroundColorPref", "BLACK"), mpref.getBoolean("useBackgroundCustomColorPref", false), mpref.getInt("customBackgroundColorPref", Color.GREEN));

        dateLocale = mpref.getString("dateLocale", "default");

        strokeModeTime =  mpref.getBoolean("strokeModeTime",  false);
        outlinesTimeWidth = mpref.getInt("outlinesTimeWidth", 3);

        strokeModeDate = mpref.getBoolean("strokeModeDate", false);
        outlinesDateWidth = mpref.getInt("outlinesDateWidth", 1);

        // Scale is kept within 40..120, e.g. a stored 150 becomes 120 and 25 becomes 40.
        ConfigParams.widgetScale = mpref.getInt("scalePref", 100);
        if(ConfigParams.widgetScale > 120)
            ConfigParams.widgetScale = 120;
        else if(ConfigParams.widgetScale < 40)
            ConfigParams.widgetScale = 40;

        // Rotation is kept within 0..360, e.g. a stored -10 becomes 0.
        ConfigParams.widgetRotate = mpref.getInt("rotatePref", 0);
        if(ConfigParams.widgetRotate > 360)
            ConfigParams.widgetRotate = 360;
        else if(ConfigParams.widgetRotate < 0)
            ConfigParams.widgetRotate= 0;

        showAlarm = mpref.getBoolean("showAlarmPref", false);

        timeOffset = mpref.getInt("timeOffsetPref", 0);

        useBitmapBackground = mpref.getBoolean("useBitmapBackgroundPref",  false);
        backgroundImage = mpref.getString("backgroundImagePref", "");

        //add shadows values
        timeShadowRadius = mpref.getInt("timeShadowRadius", 5);
        timeShadowOffsetX = mpref.getInt("timeShadowOffsetX", 3);
        timeShadowOffsetY = mpref.getInt("timeShadowOffsetY", 3);
        dateShadowRadius = mpref.getInt("dateShadowRadius", 2);
        dateShadowOffsetX = mpref.getInt("dateShadowOffsetX", 2);
        dateShadowOffsetY = mpref.getInt("dateShadowOffsetY", 2);

        /** Migrates properties stored by an older configuration version */
        ConfigParamsUpdate.doConfigUpdate(mpref);

        // Outline colors are read only after the migration, which may have just copied the time
        // color keys into the time outline keys; apply() updates the in-memory preferences at
        // once, so these reads see the copied values.
        colorTimeOutlines = mpref.getInt("newOutlinesColorTime", 0);
        if (colorTimeOutlines == 0)
            colorTimeOutlines = ColorHelper.getFinalColor(mpref.getString("solidOutlinesTimeColorPref", "DKGRAY"), mpref.getBoolean("useOutlinesTimeCustomColorPref", false), mpref.getInt("customOutlinesTimeColorPref", Color.RED));

        colorDateOutlines = mpref.getInt("newOutlinesColorDate", 0);
        if (colorDateOutlines == 0)
            colorDateOutlines = ColorHelper.getFinalColor(mpref.getString("solidOutlinesDateColorPref", "BLACK"), mpref.getBoolean("useOutlinesDateCustomColorPref", false), mpref.getInt("customOutlinesDateColorPref", Color.RED));

        //calculate values
        //RGB - maximum 0xFF (255) it is 100% => maximum is 2,55 per 1% => make it integer
        timeColorTransparency = mpref.getInt("timeColorTransparencyPref", 100) * 255 / 100;
        // Multiplying before dividing keeps precision in integer math: 50% gives 50*255/100 = 127
        // and 100% gives 255. The time value read just above may have been set to 0 or 100 by the
        // migration.
        dateColorTransparency = mpref.getInt("dateColorTransparencyPref", 100) * 255 / 100;

        //set negative value is possible
        relTimeFontSize = mpref.getInt("timeFontSizePref", 0);
        // Out-of-range offsets are pinned to the nearest limit, e.g. a stored -70 becomes -50.
        if(relTimeFontSize > 50)
            relTimeFontSize = 50;
        else if(relTimeFontSize < -50)
            relTimeFontSize = -50;

        relDateFontSize = mpref.getInt("dateFontSizePref", 0);
        if(relDateFontSize > 20)
            relDateFontSize = 20;
        else if(relDateFontSize < -20)
            relDateFontSize = -20;

        relAmPmFontSize = mpref.getInt("ampmFontSizePref", 0);
        if(relAmPmFontSize > 30)
            relAmPmFontSize = 30;
        else if(relAmPmFontSize < -10)
            relAmPmFontSize = -10;

        roundedCorners = mpref.getInt("roundedCornersPref", 0);
        avoidDelayedTime = mpref.getBoolean("avoidDelayedPref", false);

        enableCustomAMPMPref = mpref.getBoolean("enableCustomAMPMPref", false);
        ampmColorPref = mpref.getInt("ampmColorPref", Color.WHITE);
        // Same percent-to-alpha conversion as the time and date transparencies; the AM/PM color
        // itself has no 0 fallback and defaults to white.
        ampmColorTransparencyPref = mpref.getInt("ampmColorTransparencyPref", 100) * 255 / 100;
        //AM/PM shadow
        showAmPmShadow = mpref.getBoolean("showAmPmShadow", false);
        // Without a custom AM/PM shadow color the shadow reuses ampmColorPref as read just above.
        if (mpref.getBoolean("useCustomAmPmShadowColor", false)) {
            ampmShadowColorPref = mpref.getInt("ampmShadowColorPref", Color.WHITE);
        } else
            ampmShadowColorPref = ampmColorPref;
        ampmShadowRadius = mpref.getInt("ampmShadowRadius", 5);
        ampmShadowOffsetX = mpref.getInt("ampmShadowOffsetX", 3);
        ampmShadowOffsetY = mpref.getInt("ampmShadowOffsetY", 3);

        //Custom separators in time
        minDelim = mpref.getString("minutesDelimiterPref", ":");
        // "Space" and "Empty" map to a space and to no separator; any other value longer than one
        // character is cut to its first character, e.g. "-/" becomes "-", and an empty string is
        // kept as is.
        if (minDelim.equals("Space"))
            minDelim = " ";
        else if (minDelim.equals("Empty"))
            minDelim = "";
        else if (minDelim.length() > 1)
            minDelim = Character.toString(minDelim.charAt(0));

        // The seconds delimiter uses the same mapping as minDelim.
        secDelim = mpref.getString("secondsDelimiterPref", ":");
        if (secDelim.equals("Space"))
            secDelim = " ";
        else if (secDelim.equals("Empty"))
            secDelim = "";
        else if (secDelim.length() > 1)
            secDelim = Character.toString(secDelim.charAt(0));

        //Configuration was read
        afterInit = 0;
    }
}
