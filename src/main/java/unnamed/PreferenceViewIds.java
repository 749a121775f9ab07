/*
 * Constants that copy generated view ids of the preference row layouts, so binding code reads them
 * from one class.
 */
package unnamed;

/** View ids inside the preference row layouts. */
public final class PreferenceViewIds {
    /**
     * The included title and subtitle block of a row.
     */
    public static final int includePreferenceCommon = sk.quarofen.DigiClockWidgetPro.R.id.includePreferenceCommon;
    /**
     * Icon, subtitle and title of a main menu item row.
     */
    public static final int itemMainMenuIconImg = sk.quarofen.DigiClockWidgetPro.R.id.itemMainMenuIconImg;
    public static final int itemMainMenuSubtitleTxt = sk.quarofen.DigiClockWidgetPro.R.id.itemMainMenuSubtitleTxt;
    public static final int itemMainMenuTitleTxt = sk.quarofen.DigiClockWidgetPro.R.id.itemMainMenuTitleTxt;
    /**
     * Arrow, colour swatch and transparency backing and preview views of rows.
     */
    public static final int preferenceClickArrow = sk.quarofen.DigiClockWidgetPro.R.id.preferenceClickArrow;
    public static final int preferenceColorBackground = sk.quarofen.DigiClockWidgetPro.R.id.preferenceColorBackground;
    public static final int preferenceColorTransparencyBackground = sk.quarofen.DigiClockWidgetPro.R.id.preferenceColorTransparencyBackground;
    public static final int preferenceColorTransparencyPreview = sk.quarofen.DigiClockWidgetPro.R.id.preferenceColorTransparencyPreview;
    /**
     * Clock and date previews of a font row.
     */
    public static final int preferenceFontPreviewClock = sk.quarofen.DigiClockWidgetPro.R.id.preferenceFontPreviewClock;
    public static final int preferenceFontPreviewDate = sk.quarofen.DigiClockWidgetPro.R.id.preferenceFontPreviewDate;
    public static final int preferenceGradientBackground = sk.quarofen.DigiClockWidgetPro.R.id.preferenceGradientBackground;
    public static final int preferenceImageBackground = sk.quarofen.DigiClockWidgetPro.R.id.preferenceImageBackground;
    /**
     * Looked up by PreferenceCommonBinding.bind, which throws if either id is absent.
     */
    public static final int preferenceSubtitleTxt = sk.quarofen.DigiClockWidgetPro.R.id.preferenceSubtitleTxt;
    public static final int preferenceTitleTxt = sk.quarofen.DigiClockWidgetPro.R.id.preferenceTitleTxt;

    /**
     * Only static ids; no instances.
     */
    private PreferenceViewIds() {
    }
}
