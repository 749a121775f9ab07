package unnamed;

/**
 * Layout resource ids of the reliability tips screens.
 */
public final class LayoutRes2 {
    public static final int activity_reliability_tips = sk.quarofen.DigiClockWidgetPro.R.layout.activity_reliability_tips;
    public static final int fragment_app_batt_opt_guide = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_app_batt_opt_guide;
    public static final int fragment_generic_app_autostart_guide = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_generic_app_autostart_guide;
    public static final int fragment_generic_batt_opt_guide = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_generic_batt_opt_guide;
    public static final int fragment_reliability_tips_main = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_reliability_tips_main;
    public static final int fragment_system_batt_opt_guide = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_system_batt_opt_guide;
}
