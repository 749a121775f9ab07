package unnamed;

/**
 * Where a clock font comes from: a bundled font ({@link PredefinedFontRequest}), a downloadable
 * font, or a font file the user picked ({@link FileFontPath}, {@link UriFontPath}).
 */
public abstract class Font {

    /** True for the bundled fonts chosen by name. */
    public final boolean isDefault() {
        return this instanceof PredefinedFontRequest;
    }

    /** True for fonts read from a user's file, which a backup must carry along. */
    public final boolean isCustom() {
        return this instanceof FileFontPath || this instanceof UriFontPath;
    }
}
