/*
 * Turns font descriptors into display labels. Card, URI and downloadable fonts get fixed marker
 * strings, and predefined fonts are looked up through a caller-supplied function. findFontName
 * scans the preset list for the first font whose value keys include a given asset key.
 */
package unnamed;

import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

public final class FontNameResolver {
    public static final FontNameResolver INSTANCE = new FontNameResolver();

    /**
     * A null font throws at getClass(). For a predefined font, its key is passed to getString, and
     * a null result becomes "?", so this branch never yields null.
     */
    public static String resolveLabel(Font font, Filter getString) {
        String fontName;

        font.getClass();

        if (font instanceof FileFontPath) {
            fontName = "*from_card";

        } else if (font instanceof UriFontPath) {
            fontName = "*from_uri";

        } else if (font instanceof DownloadableFontRequest) {
            fontName = "*downloadable";

        } else if (font instanceof PredefinedFontRequest) {
            fontName = (String) getString.invoke(((PredefinedFontRequest) font).key);
            if (fontName == null) {
                fontName = "?";
            }

        } else {
            // Any other Font subtype goes to the error reporter; the null assignment after it only
            // gives fontName a value on that path.
            ErrorReporter.throwNoWhenBranch();
            fontName = null;
        }

        return fontName;
    }

    /**
     * Stops at the first preset whose value keys contain assetValueKey and returns its font name,
     * or null when no preset matches.
     */
    public static String findFontName(String assetValueKey) {
        Object predefinedFont = null;

        for (Object element : FontPresets.PREDEFINED_FONTS) {
            FontPickerPredefinedFont predefinedFont1 = (FontPickerPredefinedFont) element;

            if (ArrayUtil.contains(predefinedFont1.getValueKeys(), assetValueKey)) {
                predefinedFont = element;
                break;
            }
        }

        FontPickerPredefinedFont fontPickerFont = (FontPickerPredefinedFont) predefinedFont;
        return fontPickerFont != null ? fontPickerFont.getFontName() : null;
    }
}
