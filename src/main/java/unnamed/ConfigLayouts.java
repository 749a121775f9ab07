package unnamed;

/**
 * Layout resource ids of the config preference views.
 */
public final class ConfigLayouts {
    public static final int view_preference_reliability_alert = sk.quarofen.DigiClockWidgetPro.R.layout.view_preference_reliability_alert;
}
