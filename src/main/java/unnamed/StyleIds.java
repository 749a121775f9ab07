/*
 * Exposes one bottom-sheet dialog theme style id from generated resources.
 */
package unnamed;

/**
 * Style resource ids.
 */
public final class StyleIds {
    public static final int Theme_Design_Light_BottomSheetDialog = sk.quarofen.DigiClockWidgetPro.R.style.Theme_Design_Light_BottomSheetDialog;
}
