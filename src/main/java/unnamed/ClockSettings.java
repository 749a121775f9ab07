/*
 * Builds every clock appearance and control setting in one constructor, each as a preference
 * object bound to the shared PreferenceScope and SettingsScope with a fixed storage key and a
 * default. The small create* factories wrap a key name in a DataStore Preferences.Key and read the
 * two scope fields, so those fields must be assigned before any factory runs. Most settings use a
 * single key. The two fonts, the four read-aloud slots and the gradient positions span several
 * keys. The date locale and gradient positions also get a distinct-until-changed Flow built here.
 * A few defaults depend on the Context at construction time.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;

import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;

/**
 * Class to store all clock settings
 */
public final class ClockSettings {

    //<editor-fold desc="Constructor parameters">
    public static final sk.quarofen.digiclock.base.data.EnumAmPmPosition defaultAmPmPosition = sk.quarofen.digiclock.base.data.EnumAmPmPosition.POSITION_BOTTOM_RIGHT;
    /**
     * Together with defaultAmPmPosition above, these public constants are the defaults the
     * constructor passes for AM/PM position, gradient direction, background type, date
     * capitalisation and the type of each read-aloud slot.
     */
    public static final sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection defaultGradientDirection = sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection.GRADIENT_DIRECTION_180;
    public static final sk.quarofen.digiclock.base.data.EnumBackgroundType defaultBackgroundType = sk.quarofen.digiclock.base.data.EnumBackgroundType.BACKGROUND_NOT_SET_YET;
    public static final Capitalisation defaultDateCapitalisation = Capitalisation.DATE_CAPITALISATION_NOT_SET_YET;
    public static final ReadAloudType defaultReadAloudType = ReadAloudType.READ_TIME_24;

    /**
     * Shared by every preference this class builds. The create* methods read these fields, so the
     * constructor assigns them before anything else.
     */
    public final PreferenceScope dataStore;
    public final SettingsScope settingsScope;
    //</editor-fold>

    // ====================================================
    // region å--->>> CLOCK APPEARANCE SETTINGS <<<---å
    // ====================================================

    //<editor-fold desc="Clock view">
    // Show/hide time components
    public final BooleanPreference showSeconds;
    public final BooleanPreference showHour2Digits;
    public final BooleanPreference showAmPm;
    public final BooleanPreference show12Hour;
    public final BooleanPreference showDate;
    public final BooleanPreference showAlarm;

    // View position and text
    public final BooleanPreference verticalCentering;   // vertically center clock view

    // Locale date formatting
    public final RegexMatch dateLocale;
    public final BooleanPreference avoidDelayedUpdates;
    //</editor-fold>

    //<editor-fold desc="Time">
    // Clock
    public final StringPreference minutesDelimiter;
    public final StringPreference secondsDelimiter;
    public final ResourceHolder timeOffset;

    // Font
    public final ResourceHolder timeFont;
    public final StringPreference timeColor;
    public final ResourceHolder timeColorTransparency;

    // Outlines
    public final BooleanPreference strokeModeTime;          // outlines
    public final ResourceHolder outlinesTimeWidth;
    public final StringPreference outlinesColorTime;

    // Shadow
    public final BooleanPreference showTimeShadow;
    public final BooleanPreference showTimeOutlinesShadow;
    public final BooleanPreference useCustomTimeShadowColor;
    public final StringPreference timeShadowColor;
    public final ResourceHolder timeShadowRadius;
    public final ResourceHolder timeShadowOffsetX;
    public final ResourceHolder timeShadowOffsetY;
    //</editor-fold>

    //<editor-fold desc="Date">
    // Format and position
    public final EnumPreference dateFormat;
    public final BooleanPreference dateEnableCustomFormat;
    public final StringPreference customDateFormat;
    public final EnumPreference datePosition;

    // Font
    public final BooleanPreference dateUppercase;
    public final EnumPreference dateCapitalisation;
    public final ResourceHolder dateFont;
    public final StringPreference dateColor;
    public final ResourceHolder dateColorTransparency;

    // Outlines
    public final BooleanPreference strokeModeDate;          // outlines
    public final ResourceHolder outlinesDateWidth;
    public final StringPreference outlinesColorDate;

    // Shadow
    public final BooleanPreference showDateShadow;
    public final BooleanPreference showDateOutlinesShadow;
    public final BooleanPreference useCustomDateShadowColor;
    public final StringPreference dateShadowColor;
    public final ResourceHolder dateShadowRadius;
    public final ResourceHolder dateShadowOffsetX;
    public final ResourceHolder dateShadowOffsetY;
    //</editor-fold>

    //<editor-fold desc="AM/PM">
    // Font
    public final BooleanPreference enableCustomAmPm;
    public final StringPreference ampmColor;
    public final ResourceHolder ampmColorTransparency;

    // Shadow appearance
    public final BooleanPreference showAmPmShadow;
    public final BooleanPreference useCustomAmPmShadowColor;
    public final StringPreference ampmShadowColor;
    public final ResourceHolder ampmShadowRadius;
    public final ResourceHolder ampmShadowOffsetX;
    public final ResourceHolder ampmShadowOffsetY;

    // Behavior
    public final EnumPreference ampmLetterCase;  // AM/PM
    public final EnumPreference ampmPosition;
    //</editor-fold>

    //<editor-fold desc="Background">
    public final BooleanPreference showBackground;
    public final BooleanPreference useBitmapBackground;
    public final EnumPreference backgroundType;
    public final StringPreference backgroundColor;
    public final ResourceHolder backgroundOpacity;
    public final StringPreference backgroundGradient1Color;
    public final StringPreference backgroundGradient2Color;
    public final EnumPreference backgroundGradientDirection;
    public final RegexMatch backgroundGradientPositions;
    public final BooleanPreference backgroundForceRoundedCorners;            // force rounded corners
    public final ResourceHolder roundedCorners;
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Misc">
    public final ResourceHolder scale;
    public final ResourceHolder rotate;
    public final ResourceHolder timeFontSize;
    public final ResourceHolder dateFontSize;
    public final ResourceHolder ampmFontSize;
    //</editor-fold>
    // endregion

    // ====================================================
    // region å--->>> CONTROL SETTINGS <<<---å
    // ====================================================

    public final EnumPreference clickAction;
    public final EnumPreference clickAction2;
    public final EnumPreference clickAction3;
    public final EnumPreference clickAction4;
    public final StringPreference launchApp;
    public final StringPreference launchApp2;
    public final StringPreference launchApp3;
    public final StringPreference launchApp4;
    public final RegexMatch clickReadAloud1;
    public final RegexMatch clickReadAloud2;
    public final RegexMatch clickReadAloud3;
    public final RegexMatch clickReadAloud4;
    // endregion

    public ClockSettings(Context context, PreferenceScope dataStore, SettingsScope settingsScope) {
        this.dataStore = dataStore;
        this.settingsScope = settingsScope;

        // Read once when the object is built, so later changes to the device's 24-hour setting do
        // not change the defaults below.
        boolean is24 = DateFormat.is24HourFormat(context);

        // ----------------------------------------
        // ............ Assign values .............
        // ----------------------------------------

        //<editor-fold defaultstate="collapsed" desc="Clock view -->">

        this.showSeconds = createBooleanPref("showSecPref", false);
        this.showHour2Digits = createBooleanPref("showHour2ChPref", true);
        // Both AM/PM defaults are the negation of is24. On a device set to 24-hour time, showAmPm
        // and show12Hour default to false; on a 12-hour device they default to true.
        this.showAmPm = createBooleanPref("showAMPMPref", !is24);
        this.show12Hour = createBooleanPref("show12Pref", !is24);
        this.showDate = createBooleanPref("showDatePref", true);
        this.showAlarm = createBooleanPref("showAlarmPref", false);

        this.verticalCentering = createBooleanPref("verticalCentering", false);

        // dateLocale is assembled field by field. Its config is set before its flow is built, and
        // the LocaleMapper inside that flow is handed localeFlow itself.
        androidx.datastore.preferences.core.Preferences.Key localeKey = new androidx.datastore.preferences.core.Preferences.Key<>("dateLocale");
        RegexMatch localeFlow = new RegexMatch();
        localeFlow.dataStore = dataStore;
        localeFlow.settingsScope = settingsScope;
        localeFlow.config = localeKey;
        // Fails at construction with this message if the key name is empty. The same kind of check
        // guards the two gradient position keys below.
        Preconditions.requireNotEmpty(localeKey.getName(), "Key cannot be empty!");
        // Stored preference data is one input to the combination; the other is the locale
        // broadcast flow built next.
        Flow storedData = settingsScope.getData();
        // Stored value is combined with system locale change broadcasts
        Flow localeChanges = kotlinx.coroutines.flow.FlowKt.callbackFlow(
                new BroadcastBlock(context, new String[]{"android.intent.action.LOCALE_CHANGED"}, null, (byte) 2));
        // callbackFlow is cold, so the LOCALE_CHANGED receiver block runs only while something
        // collects, once per collector. The broadcasts reach CombinedFlow only through this
        // StartingFlow wrapper.
        StartingFlow localeUpdates = new StartingFlow(localeChanges, new StartBlock(2, null, (byte) 1));
        // distinctUntilChanged drops consecutive equal values. A stored-data emission or a locale
        // broadcast that maps to the same value as before therefore emits nothing to dateLocale
        // collectors.
        localeFlow.flow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new CombinedFlow(storedData, localeUpdates, new LocaleMapper(localeFlow, null)));
        this.dateLocale = localeFlow;
        this.avoidDelayedUpdates = createBooleanPref("avoidDelayedPref", false);

    //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Time <-->">

        this.minutesDelimiter = createStringPref("minutesDelimiterPref", ":");
        // Both delimiters default to a colon, so with seconds shown the time reads like 12:34:56
        // until either is changed.
        this.secondsDelimiter = createStringPref("secondsDelimiterPref", ":");
        // Each createIntPref call passes two bounds, a unit label and a default inside those
        // bounds. Here that is -60 to 60 with unit "sec" and default 0.
        this.timeOffset = createIntPref("timeOffsetPref", new IntRangeUnitsAndDefaults(-60,  60, "sec", 0));

        // One shared Boolean.FALSE is the default for the three on/off switches in both font
        // default sets below.
        Boolean disabled = Boolean.FALSE;
        // Eight key/default pairs describe the time font. Three switches default off, each with
        // its companion strings (a card font name, a downloadable family and variant, a URI), all
        // defaulting to empty. The eighth is timeFontNewPref, whose default is the first value key
        // of SERIF_BOLD_ITALIC_FONT; ArraysKt.first throws NoSuchElementException on an empty
        // array, which would abort construction.
        PrefDefaults timeFontDefaults = new PrefDefaults(
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("useTimeFontFromCard"), disabled),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("fontTimeFromCard"), ""),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("useTimeDownloadable"), disabled),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("fontTimeFamily"), ""),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("fontTimeVariant"), ""),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("useTimeFontFromUri"), disabled),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("fontTimeFromUri"), ""),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("timeFontNewPref"),
                        kotlin.collections.ArraysKt.first(FontPresets.SERIF_BOLD_ITALIC_FONT.getValueKeys())));

        // This ResourceHolder overload takes a name string plus the whole PrefDefaults set instead
        // of a single Key and range, so the time font is tied to all eight keys above.
        this.timeFont = new ResourceHolder(dataStore, settingsScope, "timeFont", timeFontDefaults);     // custom keys

        // The default is an Android color int, here Color.WHITE, even though the setting is a
        // StringPreference.
        this.timeColor = createColorPref(Color.WHITE, "newTimeColorPref");
        // Transparency is a percentage from 0 to 100 with default 100. The date and AM/PM
        // transparency settings use the same range and default.
        this.timeColorTransparency = createIntPref("timeColorTransparencyPref", new IntRangeUnitsAndDefaults(0,  100, "%", 100));

        // Outlines
        this.strokeModeTime = createBooleanPref("strokeModeTime", false);
        // Time outline width runs 1 to 20 px with default 3. The date outline below is narrower,
        // at 1 to 10 px with default 1.
        this.outlinesTimeWidth = createIntPref("outlinesTimeWidth", new IntRangeUnitsAndDefaults(1,  20, "px", 3));
        this.outlinesColorTime = createColorPref(Color.DKGRAY, "newOutlinesColorTime");

        // Shadows
        this.showTimeShadow = createBooleanPref("showTimeShadow", false);
        this.showTimeOutlinesShadow = createBooleanPref("showTimeOutlinesShadow", false);
        this.useCustomTimeShadowColor = createBooleanPref("useCustomTimeShadowColor", false);
        // Kept separately from timeColor; both default to white.
        this.timeShadowColor = createColorPref(Color.WHITE, "newTimeShadowColorPref");
        // Radius runs 1 to 15 with default 5, and each offset runs -20 to 20 with default 5. The
        // date shadow uses the same ranges with defaults of 2. The AM/PM shadow uses radius 5 and
        // offsets 3.
        this.timeShadowRadius = createIntPref("timeShadowRadius", new IntRangeUnitsAndDefaults(1,  15, "", 5));
        this.timeShadowOffsetX = createIntPref("timeShadowOffsetX", new IntRangeUnitsAndDefaults(-20,  20, "", 5));
        this.timeShadowOffsetY = createIntPref("timeShadowOffsetY", new IntRangeUnitsAndDefaults(-20,  20, "", 5));

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Date <-->">

        this.dateFormat = createEnumPref("dateFormatPref", sk.quarofen.digiclock.base.data.EnumDateFormat.DATE_FORMAT_01, new EnumValueGetter((byte) 17),
                new MethodReference(1, sk.quarofen.digiclock.base.data.EnumDateFormat.Companion, sk.quarofen.digiclock.base.data.EnumDateFormat.Companion.class, "fromValue",
                        "fromValue(Ljava/lang/String;)Lsk/quarofen/digiclock/base/data/EnumDateFormat;", 0, (byte) 18));
        // The custom date format switch defaults off, leaving dateFormat at its enum default
        // DATE_FORMAT_01.
        this.dateEnableCustomFormat = createBooleanPref("dateEnableCustomFormat", false);
        // The default mask is resolved through context from a string resource right now. It
        // reflects the resource configuration in force when ClockSettings is built and is not
        // re-read afterwards.
        this.customDateFormat = createStringPref("customDateFormatPref", context.getString(StringIds.defCustomMask));
        this.datePosition = createEnumPref("datePositionPref", sk.quarofen.digiclock.base.data.EnumDatePosition.POSITION_BOTTOM, new EnumValueGetter((byte) 20),
                new MethodReference(1, sk.quarofen.digiclock.base.data.EnumDatePosition.Companion, sk.quarofen.digiclock.base.data.EnumDatePosition.Companion.class, "fromValue",
                        "fromValue(Ljava/lang/String;)Lsk/quarofen/digiclock/base/data/EnumDatePosition;", 0, (byte) 19));

        // Both an uppercase switch and a capitalisation enum are stored. The enum defaults to
        // DATE_CAPITALISATION_NOT_SET_YET through defaultDateCapitalisation.
        this.dateUppercase = createBooleanPref("dateUppercaseLetters", false);
        this.dateCapitalisation = createEnumPref("dateCapitalisation", defaultDateCapitalisation, new EnumValueGetter((byte) 21),
                new MethodReference(1, Capitalisation.Companion, CapitalisationCompanion.class, "fromValue",
                        "fromValue(Ljava/lang/String;)Lsk/quarofen/digiclock/base/data/EnumDateCapitalisation;", 0, (byte) 17));
        // Same eight-key layout as timeFontDefaults, using date key names. The default for
        // dateFontNewPref is the first value key of MONOSPACE_FONT.
        PrefDefaults dateFontDefaults = new PrefDefaults(
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("useDateFontFromCard"), disabled),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("fontDateFromCard"), ""),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("useDateDownloadable"), disabled),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("fontDateFamily"), ""),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("fontDateVariant"), ""),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("useDateFontFromUri"), disabled),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("fontDateFromUri"), ""),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("dateFontNewPref"),
                        kotlin.collections.ArraysKt.first(FontPresets.MONOSPACE_FONT.getValueKeys())));
        this.dateFont = new ResourceHolder(dataStore, settingsScope, "dateFont", dateFontDefaults);  // custom keys
        // Date text and date shadow colors both default to light gray; the date outline defaults
        // to black.
        this.dateColor = createColorPref(Color.LTGRAY, "newDateColorPref");
        this.dateColorTransparency = createIntPref("dateColorTransparencyPref", new IntRangeUnitsAndDefaults(0,  100, "%", 100));

        // Outlines
        this.strokeModeDate = createBooleanPref("strokeModeDate", false);
        this.outlinesDateWidth = createIntPref("outlinesDateWidth", new IntRangeUnitsAndDefaults(1,  10, "px", 1));
        this.outlinesColorDate = createColorPref(Color.BLACK, "newOutlinesColorDate");

        // Shadows
        this.showDateShadow = createBooleanPref("showDateShadow", false);
        this.showDateOutlinesShadow = createBooleanPref("showDateOutlinesShadow", false);
        this.useCustomDateShadowColor = createBooleanPref("useCustomDateShadowColor", false);
        this.dateShadowColor = createColorPref(Color.LTGRAY, "newDateShadowColorPref");
        this.dateShadowRadius = createIntPref("dateShadowRadius", new IntRangeUnitsAndDefaults(1,  15, "", 2));
        this.dateShadowOffsetX = createIntPref("dateShadowOffsetX", new IntRangeUnitsAndDefaults(-20,  20, "", 2));
        this.dateShadowOffsetY = createIntPref("dateShadowOffsetY", new IntRangeUnitsAndDefaults(-20,  20, "", 2));

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="AM/PM <-->">

        this.enableCustomAmPm = createBooleanPref("enableCustomAMPMPref", false);
        this.ampmColor = createColorPref(Color.WHITE, "ampmColorPref");
        this.ampmColorTransparency = createIntPref("ampmColorTransparencyPref", new IntRangeUnitsAndDefaults(0,  100, "%", 100));

        this.showAmPmShadow = createBooleanPref("showAmPmShadow", false);
        this.useCustomAmPmShadowColor = createBooleanPref("useCustomAmPmShadowColor", false);
        this.ampmShadowColor = createColorPref(Color.WHITE, "ampmShadowColorPref");
        this.ampmShadowRadius = createIntPref("ampmShadowRadius", new IntRangeUnitsAndDefaults(1,  15, "", 5));
        this.ampmShadowOffsetX = createIntPref("ampmShadowOffsetX", new IntRangeUnitsAndDefaults(-20,  20, "", 3));
        this.ampmShadowOffsetY = createIntPref("ampmShadowOffsetY", new IntRangeUnitsAndDefaults(-20,  20, "", 3));

        // AM/PM letters default to upper case. The position default is the shared
        // defaultAmPmPosition constant.
        this.ampmLetterCase = createEnumPref("ampmLetterCase", sk.quarofen.digiclock.base.data.EnumApPmLetterCase.UPPER_CASE, new EnumValueGetter((byte) 22),
                new MethodReference(1, sk.quarofen.digiclock.base.data.EnumApPmLetterCase.Companion, sk.quarofen.digiclock.base.data.EnumApPmLetterCase.Companion.class, "fromValue",
                        "fromValue(Ljava/lang/String;)Lsk/quarofen/digiclock/base/data/EnumApPmLetterCase;", 0, (byte) 9));
        this.ampmPosition = createEnumPref("ampmPosition", defaultAmPmPosition, new EnumValueGetter((byte) 23),
                new MethodReference(1, sk.quarofen.digiclock.base.data.EnumAmPmPosition.Companion, sk.quarofen.digiclock.base.data.EnumAmPmPosition.Companion.class, "fromValue",
                        "fromValue(Ljava/lang/String;)Lsk/quarofen/digiclock/base/data/EnumAmPmPosition;", 0, (byte) 10));

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Background <-->">

        this.showBackground = createBooleanPref("showBackgroundPref", false);
        // Both background switches default off, and backgroundType starts at
        // BACKGROUND_NOT_SET_YET through defaultBackgroundType.
        this.useBitmapBackground = createBooleanPref("useBitmapBackgroundPref", false);
        this.backgroundType = createEnumPref("backgroundTypePref", defaultBackgroundType, new EnumValueGetter((byte) 24),
                new MethodReference(1, sk.quarofen.digiclock.base.data.EnumBackgroundType.Companion, sk.quarofen.digiclock.base.data.EnumBackgroundType.Companion.class, "fromValue",
                        "fromValue(Ljava/lang/String;)Lsk/quarofen/digiclock/base/data/EnumBackgroundSource;", 0, (byte) 12));
        this.backgroundColor = createColorPref(Color.BLACK, "newBackgoundColorPref");
        // Background opacity is a percentage from 0 to 100 with default 35, stored under the key
        // opacityPref.
        this.backgroundOpacity = createIntPref("opacityPref", new IntRangeUnitsAndDefaults(0,  100, "%", 35));
        // The default gradient goes from blue to black, and its direction default is
        // defaultGradientDirection.
        this.backgroundGradient1Color = createColorPref(Color.BLUE, "backgroundGradient1Color");
        this.backgroundGradient2Color = createColorPref(Color.BLACK, "backgroundGradient2Color");
        this.backgroundGradientDirection = createEnumPref("backgroundGradientDirection", defaultGradientDirection, new EnumValueGetter((byte) 25),
                new MethodReference(1, sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection.Companion, sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection.Companion.class, "fromValue",
                        "fromValue(Ljava/lang/String;)Lsk/quarofen/digiclock/base/data/EnumBackgroundGradientDirection;", 0,
                        (byte) 11));
        // Two float keys hold the gradient positions, defaulting to 0.1 and 0.9.
        RangePair positionDefaults = new RangePair(
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("backgroundGradientPositions1"), 0.1f),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("backgroundGradientPositions2"), 0.9f));
        // Built field by field like dateLocale. dataStore, settingsScope and config are set before
        // the flow, because the MappedFlow below is handed gradientPositions itself.
        RegexMatch gradientPositions = new RegexMatch();
        gradientPositions.dataStore = dataStore;
        gradientPositions.settingsScope = settingsScope;
        gradientPositions.config = positionDefaults;
        // Each position key is checked on its own, so the error message names whichever one is
        // empty.
        Preconditions.requireNotEmpty(positionDefaults.first.key.getName(), "Key defPosition1 cannot be empty!");
        Preconditions.requireNotEmpty(positionDefaults.second.key.getName(), "Key defPosition2 cannot be empty!");
        Flow positionsData = settingsScope.getData();
        // Unlike dateLocale, the positions flow has only stored data as input.
        // distinctUntilChanged suppresses repeated equal values.
        gradientPositions.flow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new MappedFlow(positionsData, gradientPositions, (byte) 14));
        this.backgroundGradientPositions = gradientPositions;
        this.backgroundForceRoundedCorners = createBooleanPref("backgroundForceRoundedCorners", false);
        // Corner radius runs 0 to 100 px with default 0. backgroundForceRoundedCorners above
        // defaults off.
        this.roundedCorners = createIntPref("roundedCornersPref", new IntRangeUnitsAndDefaults(0,  100, "px", 0));

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Misc <-->">

        this.scale = createIntPref("scalePref", new IntRangeUnitsAndDefaults(40,  120, "%", 100));
        // Rotation runs 0 to 360 degrees with default 0. scale above runs 40 to 120 percent with
        // default 100.
        this.rotate = createIntPref("rotatePref", new IntRangeUnitsAndDefaults(0,  360, "deg.", 0));
        // Font sizes are signed adjustments with default 0: time -50 to 50 px, date -20 to 20 px,
        // AM/PM -10 to 20 px.
        this.timeFontSize = createIntPref("timeFontSizePref", new IntRangeUnitsAndDefaults(-50,  50, "px", 0));
        this.dateFontSize = createIntPref("dateFontSizePref", new IntRangeUnitsAndDefaults(-20,  20, "px", 0));
        this.ampmFontSize = createIntPref("ampmFontSizePref", new IntRangeUnitsAndDefaults(-10,  20, "px", 0));

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Controls <-->">

        this.clickAction = createEnumPref("clickActionPref", sk.quarofen.digiclock.base.data.EnumClickAction.ACT2_OPEN_CONFIG, new EnumValueGetter((byte) 26),
                new MethodReference(1, sk.quarofen.digiclock.base.data.EnumClickAction.Companion, sk.quarofen.digiclock.base.data.EnumClickAction.Companion.class, "fromValue",
                        "fromValue(Ljava/lang/String;)Lsk/quarofen/digiclock/base/data/EnumClickAction;", 0, (byte) 13));
        // Each of the four click slots has its own key and defaults to ACT2_OPEN_CONFIG. All four
        // parse stored strings through EnumClickAction.Companion.fromValue.
        this.clickAction2 = createEnumPref("clickActionPref2", sk.quarofen.digiclock.base.data.EnumClickAction.ACT2_OPEN_CONFIG, new EnumValueGetter((byte) 27),
                new MethodReference(1, sk.quarofen.digiclock.base.data.EnumClickAction.Companion, sk.quarofen.digiclock.base.data.EnumClickAction.Companion.class, "fromValue",
                        "fromValue(Ljava/lang/String;)Lsk/quarofen/digiclock/base/data/EnumClickAction;", 0, (byte) 14));
        this.clickAction3 = createEnumPref("clickActionPref3", sk.quarofen.digiclock.base.data.EnumClickAction.ACT2_OPEN_CONFIG, new EnumValueGetter((byte) 18),
                new MethodReference(1, sk.quarofen.digiclock.base.data.EnumClickAction.Companion, sk.quarofen.digiclock.base.data.EnumClickAction.Companion.class, "fromValue",
                        "fromValue(Ljava/lang/String;)Lsk/quarofen/digiclock/base/data/EnumClickAction;", 0, (byte) 15));
        this.clickAction4 = createEnumPref("clickActionPref4", sk.quarofen.digiclock.base.data.EnumClickAction.ACT2_OPEN_CONFIG, new EnumValueGetter((byte) 19),
                new MethodReference(1, sk.quarofen.digiclock.base.data.EnumClickAction.Companion, sk.quarofen.digiclock.base.data.EnumClickAction.Companion.class, "fromValue",
                        "fromValue(Ljava/lang/String;)Lsk/quarofen/digiclock/base/data/EnumClickAction;", 0, (byte) 16));

        // There is one launch target per click slot, and each defaults to an empty string.
        this.launchApp = createStringPref("launchAppPref", "");
        this.launchApp2 = createStringPref("launchAppPref2", "");
        this.launchApp3 = createStringPref("launchAppPref3", "");
        this.launchApp4 = createStringPref("launchAppPref4", "");

        // ClickReadAloud keys are fixed
        this.clickReadAloud1 = new RegexMatch(dataStore, settingsScope, "clickReadAloudPref1", new ReadAloudDefaults(
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("clickReadAloudPref1type"), defaultReadAloudType),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("clickReadAloudPref1lang"), "")));

        // Slot n stores its type under clickReadAloudPrefNtype, defaulting to READ_TIME_24 through
        // defaultReadAloudType. It stores its language under clickReadAloudPrefNlang, defaulting
        // to empty.
        this.clickReadAloud2 = new RegexMatch(dataStore, settingsScope, "clickReadAloudPref2", new ReadAloudDefaults(
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("clickReadAloudPref2type"), defaultReadAloudType),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("clickReadAloudPref2lang"), "")));

        this.clickReadAloud3 = new RegexMatch(dataStore, settingsScope, "clickReadAloudPref3", new ReadAloudDefaults(
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("clickReadAloudPref3type"), defaultReadAloudType),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("clickReadAloudPref3lang"), "")));

        this.clickReadAloud4 = new RegexMatch(dataStore, settingsScope, "clickReadAloudPref4", new ReadAloudDefaults(
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("clickReadAloudPref4type"), defaultReadAloudType),
                new KeyDefault<>(new androidx.datastore.preferences.core.Preferences.Key<>("clickReadAloudPref4lang"), "")));

        //</editor-fold>
    }

    /**
     * Create new Boolean preferences
     * @param key preference key
     * @param defValue default value
     * @return new {@link BooleanPreference} object
     */
    public final BooleanPreference createBooleanPref(String key, boolean defValue) {
        // A fresh Preferences.Key is built on each call. DataStore keys match by name, so two
        // preferences created with the same name read and write the same stored value.
        return new BooleanPreference(dataStore, settingsScope, new androidx.datastore.preferences.core.Preferences.Key<>(key), defValue);
    }

    /**
     * Builds an enum preference from a key name, a default constant and two Filter functions. In
     * every call here, the second Filter is a reference to the enum companion's fromValue(String).
     * It is wrapped in ParserWrapper before being handed to EnumPreference.
     */
    public final EnumPreference createEnumPref(String key, Enum defValue,
                                               Filter preferenceValueProvider,
                                               Filter offlineValueProvider) {
        return new EnumPreference(dataStore, settingsScope, new androidx.datastore.preferences.core.Preferences.Key<>(key), defValue, preferenceValueProvider,
                new ParserWrapper(offlineValueProvider, (byte) 1)
        );
    }

    /**
     * Unlike the other factories, this one takes the default first and the key second, and the
     * default is an int color passed into a StringPreference.
     */
    public final StringPreference createColorPref(int defValue, String newKey) {
        return new StringPreference(dataStore, settingsScope, new androidx.datastore.preferences.core.Preferences.Key<>(newKey), defValue);
    }

    /**
     * The bounds, unit and default all travel inside def. This method only turns the name into a
     * Key.
     */
    public final ResourceHolder createIntPref(String key, IntRangeUnitsAndDefaults def) {
        return new ResourceHolder(dataStore, settingsScope, new androidx.datastore.preferences.core.Preferences.Key<>(key), def);
    }

    /**
     * Create new String preferences
     * @param key preference key
     * @param def default value
     * @return new {@link StringPreference} object
     */
    public final StringPreference createStringPref(String key, String def) {
        return new StringPreference(dataStore, settingsScope, new androidx.datastore.preferences.core.Preferences.Key<>(key), def);
    }
}
