package unnamed;

/**
 * Layout resource ids of the screen saver settings.
 */
public final class FragmentLayoutIds {
    public static final int fragment_screensaver_config = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_screensaver_config;
}
