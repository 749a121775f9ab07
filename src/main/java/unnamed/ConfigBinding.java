/*
 * Keeps the main menu's fourteen MainMenuItemView rows and the reliability alert with its card in
 * public final fields, set once by the constructor and read directly by callers; no lookups or
 * checks happen here.
 */
package unnamed;

import com.google.android.material.card.MaterialCardView;

import sk.quarofen.digiclock.config.view.MainMenuItemView;
import sk.quarofen.digiclock.config.view.ReliabilityAlertView;

/**
 * View binding of the main settings menu (fragment_config): one MainMenuItemView per menu row and
 * the reliability alert with its card. Each row's click is handled by its view id.
 */
public final class ConfigBinding {
    /** configItemAboutApp */
    public final MainMenuItemView menuItemAction0;
    /** configItemAmpmParameters */
    public final MainMenuItemView menuItemAction1;
    /** configItemBackgroundParameters */
    public final MainMenuItemView menuItemAction4;
    /** configItemBackupAndRestore */
    public final MainMenuItemView menuItemAction5;
    /** configItemClickParameters */
    public final MainMenuItemView menuItemAction7;
    /** configItemDateColorAndFont */
    public final MainMenuItemView menuItemAction8;
    /** configItemDateParameters */
    public final MainMenuItemView menuItemAction9;
    /** configItemLocale */
    public final MainMenuItemView menuItemAction10;
    /** configItemMoreApps */
    public final MainMenuItemView menuItemAction11;
    /**
     * The alert view and its card are the only fields that are not MainMenuItemView; they are
     * passed and stored as two separate references.
     */
    public final ReliabilityAlertView reliabilityAlertView;
    public final MaterialCardView reliabilityAlertCardView;
    /** configItemScaleAndRotate */
    public final MainMenuItemView menuItemAction12;
    /** configItemTimeAndDateSystemSettings */
    public final MainMenuItemView timezoneItem;
    /** configItemTimeColorAndFont */
    public final MainMenuItemView menuItemAction13;
    /** configItemTimeParameters */
    public final MainMenuItemView menuItemAction14;
    /** configItemUpgradeApp */
    public final MainMenuItemView productSetupItem;

    /**
     * Parameters follow the alphabetical order of the layout ids in the field comments, not the
     * field names. The alert and its card sit between the more-apps and scale-and-rotate rows, and
     * the system settings and upgrade-app rows go to timezoneItem and productSetupItem. Fourteen
     * of the sixteen share MainMenuItemView, so a misplaced argument compiles and lands in the
     * wrong field.
     */
    public ConfigBinding(MainMenuItemView aboutApp, MainMenuItemView ampmParameters, MainMenuItemView backgroundParameters,
                         MainMenuItemView backupAndRestore, MainMenuItemView clickParameters, MainMenuItemView dateColorAndFont,
                         MainMenuItemView dateParameters, MainMenuItemView locale, MainMenuItemView moreApps,
                         ReliabilityAlertView reliabilityAlert, MaterialCardView reliabilityAlertCard, MainMenuItemView scaleAndRotate,
                         MainMenuItemView timeAndDateSystemSettings, MainMenuItemView timeColorAndFont, MainMenuItemView timeParameters,
                         MainMenuItemView upgradeApp) {
        // Each assignment stores a parameter unchanged, with no null check; a null argument
        // surfaces only when the field is used.
        this.menuItemAction0 = aboutApp;
        this.menuItemAction1 = ampmParameters;
        this.menuItemAction4 = backgroundParameters;
        this.menuItemAction5 = backupAndRestore;
        this.menuItemAction7 = clickParameters;
        this.menuItemAction8 = dateColorAndFont;
        this.menuItemAction9 = dateParameters;
        this.menuItemAction10 = locale;
        this.menuItemAction11 = moreApps;
        this.reliabilityAlertView = reliabilityAlert;
        this.reliabilityAlertCardView = reliabilityAlertCard;
        this.menuItemAction12 = scaleAndRotate;
        this.timezoneItem = timeAndDateSystemSettings;
        this.menuItemAction13 = timeColorAndFont;
        this.menuItemAction14 = timeParameters;
        this.productSetupItem = upgradeApp;
    }
}
