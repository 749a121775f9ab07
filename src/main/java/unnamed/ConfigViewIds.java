/*
 * Re-exports three R.id constants of the reliability alert layout: its animation view, description
 * text and title text.
 */
package unnamed;

/**
 * View ids of the reliability alert preference.
 */
public final class ConfigViewIds {
    public static final int reliabilityAlertAnimation = sk.quarofen.DigiClockWidgetPro.R.id.reliabilityAlertAnimation;
    public static final int reliabilityAlertDescTxt = sk.quarofen.DigiClockWidgetPro.R.id.reliabilityAlertDescTxt;
    public static final int reliabilityAlertTitleTxt = sk.quarofen.DigiClockWidgetPro.R.id.reliabilityAlertTitleTxt;
}
