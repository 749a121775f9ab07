/*
 * Exposes nine layout resource ids from R.layout. Three belong to the help screen and locale
 * picker, and six to the reliability tips screens and their guides.
 */
package unnamed;

/**
 * Layout resource ids of the locale picker, the help screen and the reliability tips.
 */
public final class LayoutRes {
    /**
     * The help-and-about fragment, followed by the locale picker's fragment and activity.
     */
    public static final int fragment_config_help_and_about = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_config_help_and_about;
    public static final int fragment_locale_picker = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_locale_picker;
    public static final int locale_picker_activity = sk.quarofen.DigiClockWidgetPro.R.layout.locale_picker_activity;
    /**
     * Reliability tips layouts: the activity, its main fragment, and the fragments that guide
     * through battery optimisation and autostart settings.
     */
    public static final int activity_reliability_tips = sk.quarofen.DigiClockWidgetPro.R.layout.activity_reliability_tips;
    public static final int fragment_app_batt_opt_guide = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_app_batt_opt_guide;
    public static final int fragment_generic_app_autostart_guide = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_generic_app_autostart_guide;
    public static final int fragment_generic_batt_opt_guide = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_generic_batt_opt_guide;
    public static final int fragment_reliability_tips_main = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_reliability_tips_main;
    public static final int fragment_system_batt_opt_guide = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_system_batt_opt_guide;
}
