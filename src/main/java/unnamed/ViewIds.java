/*
 * Holds view, navigation-action, destination and menu ids as public static int fields that callers
 * read when they look up views or navigate. The literal values go up in declaration order, with
 * gaps between the groups. The later group is copied from the generated R class when this class
 * initializes. No field is final, so any code can overwrite an id, and every later reader sees the
 * new value.
 */
package unnamed;

public abstract class ViewIds {
    /**
     * Ids for the about screen: its action rows, cards, logo, scroll view and version text. They
     * form one run of consecutive values.
     */
    public static int aboutActions = 2131296270;
    public static int aboutContactUs = 2131296271;
    public static int aboutGuidelineVertical = 2131296272;
    public static int aboutLicenses = 2131296273;
    public static int aboutLogoView = 2131296274;
    public static int aboutNotification = 2131296275;
    public static int aboutPrivacyPolicy = 2131296276;
    public static int aboutPrivacySettings = 2131296277;
    public static int aboutPrivacySettingsCard = 2131296278;
    public static int aboutProgressIndicator = 2131296279;
    public static int aboutRecommendations = 2131296280;
    public static int aboutReview = 2131296281;
    public static int aboutScrollView = 2131296282;
    public static int aboutShare = 2131296283;
    public static int aboutUpdate = 2131296284;
    public static int aboutUserGuide = 2131296285;
    public static int aboutVersionTxt = 2131296286;
    public static int aboutWorldClockPromo = 2131296287;
    public static int aboutWorldClockPromoCard = 2131296288;
    /**
     * Navigation action ids, each named for a source screen and a target dialog. The values are
     * not contiguous, so ids cannot be derived by adding to the first one.
     */
    public static int actionFromAmPmSettingsToEnumDialog = 2131296327;
    public static int actionFromAmPmSettingsToRangeDialog = 2131296328;
    public static int actionFromBackgroundSettingsToActivityPickerDialog = 2131296330;
    public static int actionFromBackgroundSettingsToRangeDialog = 2131296331;
    public static int actionFromClickActionToEnumDialog = 2131296332;
    public static int actionFromDateColorFontToRangeDialog = 2131296341;
    public static int actionFromDateParametersToEnumDialog = 2131296342;
    public static int actionFromScaleAndRotateToRangeDialog = 2131296351;
    public static int actionFromTimeColorFontToRangeDialog = 2131296353;
    public static int actionFromTimeSettingsToDelimiterDialog = 2131296354;
    public static int actionFromTimeSettingsToRangeDialog = 2131296355;
    /**
     * Ids for the configuration activity: its app bar, toolbar, preview area, fragment container,
     * guidelines and floating add button.
     */
    public static int activityConfigAddWidgetFAB = 2131296378;
    public static int activityConfigAppbarLayout = 2131296379;
    public static int activityConfigFragmentContainer = 2131296380;
    public static int activityConfigGuidelineHorizontal = 2131296381;
    public static int activityConfigGuidelineVertical = 2131296382;
    public static int activityConfigPreviewContainer = 2131296383;
    public static int activityConfigPreviewImage = 2131296384;
    public static int activityConfigPreviewProgressIndicator = 2131296385;
    public static int activityConfigToolbar = 2131296386;
    /**
     * A lone ad attribution id, followed by a setup button id for background work notifications.
     */
    public static int adAttribution = 2131296400;
    public static int backgroundWorkNotificationSetupBtn = 2131296451;
    /**
     * Card view ids come in Bottom, Solo and Top variants for actions 1 to 4, in consecutive
     * values. Code that picks a card by index has to map both the action number and the variant.
     */
    public static int cardViewAction1Bottom = 2131296479;
    public static int cardViewAction1Solo = 2131296480;
    public static int cardViewAction1Top = 2131296481;
    public static int cardViewAction2Bottom = 2131296482;
    public static int cardViewAction2Solo = 2131296483;
    public static int cardViewAction2Top = 2131296484;
    public static int cardViewAction3Bottom = 2131296485;
    public static int cardViewAction3Solo = 2131296486;
    public static int cardViewAction3Top = 2131296487;
    public static int cardViewAction4Bottom = 2131296488;
    public static int cardViewAction4Solo = 2131296489;
    public static int cardViewAction4Top = 2131296490;
    /**
     * Ids for the configuration screens' preference views, grouped by section (am/pm, background,
     * click actions, date, scale, time). They form one consecutive run of values.
     */
    public static int configAdViewCardView = 2131296546;
    public static int configAdViewContainer = 2131296547;
    public static int configAmpmColorPref = 2131296548;
    public static int configAmpmColorTransparencyPref = 2131296549;
    public static int configAmpmCustomShadowColorPref = 2131296550;
    public static int configAmpmParamEnableCustomPref = 2131296551;
    public static int configAmpmParamEnableCustomShadowPref = 2131296552;
    public static int configAmpmParamEnablePref = 2131296553;
    public static int configAmpmParamEnableShadowPref = 2131296554;
    public static int configAmpmParamLettercasePref = 2131296555;
    public static int configAmpmParamPositionPref = 2131296556;
    public static int configAmpmScrollView = 2131296557;
    public static int configAmpmShadowOffsetXPref = 2131296558;
    public static int configAmpmShadowOffsetYPref = 2131296559;
    public static int configAmpmShadowRadiusPref = 2131296560;
    public static int configBackgroundBitmapPref = 2131296561;
    public static int configBackgroundColorBackgroundCardBottom = 2131296562;
    public static int configBackgroundColorBackgroundCardTop = 2131296563;
    public static int configBackgroundColorOpacityPref = 2131296564;
    public static int configBackgroundColorPref = 2131296565;
    public static int configBackgroundEnablePref = 2131296566;
    public static int configBackgroundForceRoundedCornersPref = 2131296567;
    public static int configBackgroundGradientBackgroundCard = 2131296568;
    public static int configBackgroundGradientSetupPref = 2131296569;
    public static int configBackgroundImageBackgroundCard = 2131296570;
    public static int configBackgroundRoundedCornersPref = 2131296571;
    public static int configBackgroundScrollView = 2131296572;
    public static int configBackgroundType = 2131296573;
    /**
     * Click-action ids come as Solo/Top pairs plus per-quadrant launch-app and read-aloud entries,
     * numbered 1 to 4.
     */
    public static int configClickAction1Solo = 2131296574;
    public static int configClickAction1Top = 2131296575;
    public static int configClickAction2Solo = 2131296576;
    public static int configClickAction2Top = 2131296577;
    public static int configClickAction3Solo = 2131296578;
    public static int configClickAction3Top = 2131296579;
    public static int configClickAction4Solo = 2131296580;
    public static int configClickAction4Top = 2131296581;
    public static int configClickActionScrollView = 2131296582;
    public static int configClickLaunchApp1 = 2131296583;
    public static int configClickLaunchApp2 = 2131296584;
    public static int configClickLaunchApp3 = 2131296585;
    public static int configClickLaunchApp4 = 2131296586;
    public static int configClickQuadrant1 = 2131296587;
    public static int configClickQuadrant2 = 2131296588;
    public static int configClickQuadrant3 = 2131296589;
    public static int configClickQuadrant4 = 2131296590;
    public static int configClickReadAloud1 = 2131296591;
    public static int configClickReadAloud2 = 2131296592;
    public static int configClickReadAloud3 = 2131296593;
    public static int configClickReadAloud4 = 2131296594;
    public static int configDateCapitalisationPref = 2131296595;
    public static int configDateColorPref = 2131296596;
    public static int configDateColorScrollView = 2131296597;
    public static int configDateColorTransparencyPref = 2131296598;
    public static int configDateCustomShadowEnablePref = 2131296599;
    public static int configDateFontPref = 2131296600;
    public static int configDateOutlinesColorPref = 2131296601;
    public static int configDateOutlinesEnablePref = 2131296602;
    public static int configDateOutlinesShadowEnablePref = 2131296603;
    public static int configDateOutlinesWidthPref = 2131296604;
    public static int configDateParamCustomPatternPref = 2131296605;
    public static int configDateParamEnableCustomFormatPref = 2131296606;
    public static int configDateParamEnablePref = 2131296607;
    public static int configDateParamPatternPref = 2131296608;
    public static int configDateParamPositionPref = 2131296609;
    public static int configDateParamScrollView = 2131296610;
    public static int configDateShadowColorPref = 2131296611;
    public static int configDateShadowEnablePref = 2131296612;
    public static int configDateShadowOffsetXPref = 2131296613;
    public static int configDateShadowOffsetYPref = 2131296614;
    public static int configDateShadowRadiusPref = 2131296615;
    /**
     * Ids for the entries on the main configuration list, one for each settings section and for
     * app-level items such as locale, backup and upgrade.
     */
    public static int configItemAboutApp = 2131296616;
    public static int configItemAmpmParameters = 2131296617;
    public static int configItemBackgroundParameters = 2131296618;
    public static int configItemBackupAndRestore = 2131296619;
    public static int configItemClickParameters = 2131296620;
    public static int configItemDateColorAndFont = 2131296621;
    public static int configItemDateParameters = 2131296622;
    public static int configItemLocale = 2131296623;
    public static int configItemMoreApps = 2131296624;
    public static int configItemReliabilityAlert = 2131296625;
    public static int configItemReliabilityAlertCardView = 2131296626;
    public static int configItemScaleAndRotate = 2131296627;
    public static int configItemTimeAndDateSystemSettings = 2131296628;
    public static int configItemTimeColorAndFont = 2131296629;
    public static int configItemTimeParameters = 2131296630;
    public static int configItemUpgradeApp = 2131296631;
    public static int configScaleResizeAmpmPref = 2131296632;
    public static int configScaleResizeDatePref = 2131296633;
    public static int configScaleResizeTimePref = 2131296634;
    public static int configScaleRotatePref = 2131296635;
    public static int configScaleScrollView = 2131296636;
    public static int configScaleWidgetSizePref = 2131296637;
    public static int configScrollView = 2131296638;
    public static int configTimeColorPref = 2131296639;
    public static int configTimeColorScrollView = 2131296640;
    public static int configTimeColorTransparencyPref = 2131296641;
    public static int configTimeCustomShadowEnablePref = 2131296642;
    public static int configTimeFontPref = 2131296643;
    public static int configTimeOutlinesColorPref = 2131296644;
    public static int configTimeOutlinesEnablePref = 2131296645;
    public static int configTimeOutlinesShadowEnablePref = 2131296646;
    public static int configTimeOutlinesWidthPref = 2131296647;
    public static int configTimeParamAvoidDelayedPref = 2131296648;
    public static int configTimeParamCenteringTimePref = 2131296649;
    public static int configTimeParamMinutesDelimiterPref = 2131296650;
    public static int configTimeParamOffsetPref = 2131296651;
    public static int configTimeParamScrollView = 2131296652;
    public static int configTimeParamSecondsDelimiterPref = 2131296653;
    public static int configTimeParamShow12Pref = 2131296654;
    public static int configTimeParamShowAlarmPref = 2131296655;
    public static int configTimeParamShowHour2ChPref = 2131296656;
    public static int configTimeParamShowSecPref = 2131296657;
    public static int configTimeShadowColorPref = 2131296658;
    public static int configTimeShadowEnablePref = 2131296659;
    public static int configTimeShadowOffsetXPref = 2131296660;
    public static int configTimeShadowOffsetYPref = 2131296661;
    public static int configTimeShadowRadiusPref = 2131296662;
    /**
     * Ids for the theme dialog: the theme radio group with its light, dark and system buttons, and
     * the dynamic-colors radio group.
     */
    public static int dialogAppThemeDynamicColorsFrame = 2131296692;
    public static int dialogAppThemeDynamicColorsRadioGroup = 2131296693;
    public static int dialogAppThemeRadioDarkTheme = 2131296694;
    public static int dialogAppThemeRadioDynamicColorsNo = 2131296695;
    public static int dialogAppThemeRadioDynamicColorsYes = 2131296696;
    public static int dialogAppThemeRadioGroup = 2131296697;
    public static int dialogAppThemeRadioLightTheme = 2131296698;
    public static int dialogAppThemeRadioSystemTheme = 2131296699;
    public static int dialogAppThemeTitleDynamicColors = 2131296700;
    public static int dialogAppThemeTitleTheme = 2131296701;
    /**
     * Ids for the custom date-pattern dialog: the input field, its layout, the predefined-masks
     * button and the preview text.
     */
    public static int dialogCustomDateEnterMaskEditText = 2131296702;
    public static int dialogCustomDateEnterMaskTextInputLayout = 2131296703;
    public static int dialogCustomDatePredefinedMasksBtn = 2131296704;
    public static int dialogCustomDatePreviewTxt = 2131296705;
    /**
     * Delimiter dialog buttons. Their suffixes are not a continuous 1 to 9 sequence, so code must
     * not build these names or values from a loop index.
     */
    public static int dialogDelimiterBtn1 = 2131296706;
    public static int dialogDelimiterBtn2 = 2131296707;
    public static int dialogDelimiterBtn3 = 2131296708;
    public static int dialogDelimiterBtn4 = 2131296709;
    public static int dialogDelimiterBtn5 = 2131296710;
    public static int dialogDelimiterBtn7 = 2131296711;
    public static int dialogDelimiterBtn8 = 2131296712;
    public static int dialogDelimiterBtn9 = 2131296713;
    public static int dialogDelimiterCustomEditText = 2131296714;
    public static int dialogDelimiterPreviewTxtClock = 2131296715;
    /**
     * The widget picker list id, followed by dialog destination ids that pair with the nav_dialog_
     * ids further down.
     */
    public static int dialogWidgetPickerRecyclerView = 2131296723;
    public static int dialog_activity_picker = 2131296724;
    public static int dialog_delimiter = 2131296726;
    public static int dialog_enum = 2131296727;
    public static int dialog_range = 2131296729;
    public static int dialog_theme = 2131296730;
    public static int fragmentAboutLibsRecyclerView = 2131296834;
    /**
     * Fragment destination ids, one for each settings section, matching the nav_ and actionFrom
     * ids by section name.
     */
    public static int fragment_ampm_settings = 2131296840;
    public static int fragment_background_settings = 2131296842;
    public static int fragment_click_action = 2131296844;
    public static int fragment_date_color_font = 2131296847;
    public static int fragment_date_parameters = 2131296848;
    public static int fragment_scale_and_rotate = 2131296854;
    public static int fragment_time_color_font = 2131296857;
    public static int fragment_time_parameters = 2131296858;
    /**
     * Ids for the native ad placeholder include and for the widget picker list item's views.
     */
    public static int includeNativeAdPlaceholder = 2131296907;
    public static int itemWidgetPickerDescriptionTxt = 2131296925;
    public static int itemWidgetPickerImg = 2131296926;
    public static int itemWidgetPickerLayout = 2131296927;
    public static int itemWidgetPickerNameTxt = 2131296928;
    public static int itemWidgetPickerPreviewContainer = 2131296929;
    /**
     * Options menu item ids, in one consecutive run of values.
     */
    public static int menu_item_about = 2131296987;
    public static int menu_item_ads_inspector = 2131296988;
    public static int menu_item_allow_notifications = 2131296989;
    public static int menu_item_reliability_tips = 2131296990;
    public static int menu_item_reset = 2131296991;
    public static int menu_item_set_as_screen_saver = 2131296992;
    public static int menu_item_theme = 2131296993;
    public static int menu_item_upgrade_to_premium = 2131296994;
    public static int menu_item_user_guide = 2131296995;
    public static int nativeAdPlaceholder = 2131297033;
    /**
     * Navigation graph ids for each settings section and each dialog.
     */
    public static int nav_ampm_settings = 2131297034;
    public static int nav_background_settings = 2131297036;
    public static int nav_click_action = 2131297038;
    public static int nav_date_color_font = 2131297042;
    public static int nav_date_parameters = 2131297043;
    public static int nav_dialog_activity_picker = 2131297044;
    public static int nav_dialog_delimiter = 2131297045;
    public static int nav_dialog_enum = 2131297046;
    public static int nav_dialog_range = 2131297047;
    public static int nav_dialog_theme = 2131297048;
    public static int nav_scale_and_rotate = 2131297052;
    public static int nav_time_color_font = 2131297055;
    public static int nav_time_parameters = 2131297056;
    /**
     * Ids for the range dialog: its current-value text, the minus and plus buttons, and the
     * slider.
     */
    public static int rangeDialogCurrentValueTxt = 2131297141;
    public static int rangeDialogMinusBtn = 2131297142;
    public static int rangeDialogPlusBtn = 2131297143;
    public static int rangeDialogValueSlider = 2131297144;
    /** Ids of the preference views and binders, taken from the generated R class (no pinned value). */
    public static int aboutActionIcon = sk.quarofen.DigiClockWidgetPro.R.id.aboutActionIcon;
    public static int aboutActionTitle = sk.quarofen.DigiClockWidgetPro.R.id.aboutActionTitle;
    public static int activityDetailFragmentContainer = sk.quarofen.DigiClockWidgetPro.R.id.activityDetailFragmentContainer;
    public static int backgroundGradientAngleButton0 = sk.quarofen.DigiClockWidgetPro.R.id.backgroundGradientAngleButton0;
    public static int backgroundGradientAngleButton180 = sk.quarofen.DigiClockWidgetPro.R.id.backgroundGradientAngleButton180;
    public static int backgroundGradientAngleButton270 = sk.quarofen.DigiClockWidgetPro.R.id.backgroundGradientAngleButton270;
    public static int backgroundGradientAngleButton90 = sk.quarofen.DigiClockWidgetPro.R.id.backgroundGradientAngleButton90;
    public static int backgroundGradientColorButton1 = sk.quarofen.DigiClockWidgetPro.R.id.backgroundGradientColorButton1;
    public static int backgroundGradientColorButton2 = sk.quarofen.DigiClockWidgetPro.R.id.backgroundGradientColorButton2;
    public static int backgroundGradientPositionSlider = sk.quarofen.DigiClockWidgetPro.R.id.backgroundGradientPositionSlider;
    public static int includeColor = sk.quarofen.DigiClockWidgetPro.R.id.includeColor;
    public static int includeDirection = sk.quarofen.DigiClockWidgetPro.R.id.includeDirection;
    public static int includePreferenceCommon = sk.quarofen.DigiClockWidgetPro.R.id.includePreferenceCommon;
    public static int preferenceBackgroundRadioGroup = sk.quarofen.DigiClockWidgetPro.R.id.preferenceBackgroundRadioGroup;
    public static int preferenceCheckbox = sk.quarofen.DigiClockWidgetPro.R.id.preferenceCheckbox;
    public static int preferenceColorBackground = sk.quarofen.DigiClockWidgetPro.R.id.preferenceColorBackground;
    public static int preferenceColorPreview = sk.quarofen.DigiClockWidgetPro.R.id.preferenceColorPreview;
    public static int preferenceColorPreviewBackground = sk.quarofen.DigiClockWidgetPro.R.id.preferenceColorPreviewBackground;
    public static int preferenceGradientBackground = sk.quarofen.DigiClockWidgetPro.R.id.preferenceGradientBackground;
    public static int preferenceImageBackground = sk.quarofen.DigiClockWidgetPro.R.id.preferenceImageBackground;
    /**
     * Toolbar and container ids for the detail, reliability-tips and screen-saver activities, and
     * for the application and color pickers, including their ad containers and navigation bars.
     */
    public static int activityDetailToolbar = sk.quarofen.DigiClockWidgetPro.R.id.activityDetailToolbar;
    public static int activityFragmentContainer = sk.quarofen.DigiClockWidgetPro.R.id.activityFragmentContainer;
    public static int activityReliabilityTipsToolbar = sk.quarofen.DigiClockWidgetPro.R.id.activityReliabilityTipsToolbar;
    public static int activityScreenSaverFragmentContainer = sk.quarofen.DigiClockWidgetPro.R.id.activityScreenSaverFragmentContainer;
    public static int activityScreenSaverToolbar = sk.quarofen.DigiClockWidgetPro.R.id.activityScreenSaverToolbar;
    public static int applicationPickerAdAttribution = sk.quarofen.DigiClockWidgetPro.R.id.applicationPickerAdAttribution;
    public static int applicationPickerAdViewContainer = sk.quarofen.DigiClockWidgetPro.R.id.applicationPickerAdViewContainer;
    public static int applicationPickerBottomBar = sk.quarofen.DigiClockWidgetPro.R.id.applicationPickerBottomBar;
    public static int applicationPickerFragmentContainer = sk.quarofen.DigiClockWidgetPro.R.id.applicationPickerFragmentContainer;
    public static int colorPickerAdAttribution = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerAdAttribution;
    public static int colorPickerAdViewContainer = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerAdViewContainer;
    public static int colorPickerAppBar = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerAppBar;
    public static int colorPickerBottomNavs = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerBottomNavs;
    public static int colorPickerFragmentContainer = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerFragmentContainer;
    public static int colorPickerNavRail = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerNavRail;
    public static int colorPickerToolbar = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerToolbar;
    public static int preferencePlayBtn = sk.quarofen.DigiClockWidgetPro.R.id.preferencePlayBtn;
    public static int preferenceSelectionRadioBtn = sk.quarofen.DigiClockWidgetPro.R.id.preferenceSelectionRadioBtn;
    /**
     * Ids for the screen saver's outer container, the clock container and the clock view.
     */
    public static int screenSaverMainContainer = sk.quarofen.DigiClockWidgetPro.R.id.screenSaverMainContainer;
    public static int screenSaverClockContainer = sk.quarofen.DigiClockWidgetPro.R.id.screenSaverClockContainer;
    public static int screenSaverClock = sk.quarofen.DigiClockWidgetPro.R.id.screenSaverClock;
}
