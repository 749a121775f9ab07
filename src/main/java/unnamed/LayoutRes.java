package unnamed;

/**
 * Layout resource ids of the locale picker and the help screen.
 */
public final class LayoutRes {
    public static final int fragment_config_help_and_about = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_config_help_and_about;
    public static final int fragment_locale_picker = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_locale_picker;
    public static final int locale_picker_activity = sk.quarofen.DigiClockWidgetPro.R.layout.locale_picker_activity;
}
