package unnamed;

/**
 * Source of typefaces looked up by font name; the loading itself is done by FontUtils.
 */
public final class FontSource {
    public final FontUtils fontUtils;

    public FontSource(FontUtils fontUtils) {
        fontUtils.getClass();
        this.fontUtils = fontUtils;
    }
}
