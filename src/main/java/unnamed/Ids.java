/*
 * Re-exports view ids from the app's generated R class into this package, so code here can find
 * the guide's step number and description texts and the tip's title, description, warning icon and
 * action button.
 */
package unnamed;

/**
 * View ids of the reliability guide and tip views.
 */
public final class Ids {
    public static final int reliabilityGuideDescriptionTxt = sk.quarofen.DigiClockWidgetPro.R.id.reliabilityGuideDescriptionTxt;
    public static final int reliabilityGuideNumberTxt = sk.quarofen.DigiClockWidgetPro.R.id.reliabilityGuideNumberTxt;
    public static final int reliabilityTipActionBtn = sk.quarofen.DigiClockWidgetPro.R.id.reliabilityTipActionBtn;
    public static final int reliabilityTipDescTxt = sk.quarofen.DigiClockWidgetPro.R.id.reliabilityTipDescTxt;
    public static final int reliabilityTipTitleTxt = sk.quarofen.DigiClockWidgetPro.R.id.reliabilityTipTitleTxt;
    public static final int reliabilityTipWarningIcon = sk.quarofen.DigiClockWidgetPro.R.id.reliabilityTipWarningIcon;
}
