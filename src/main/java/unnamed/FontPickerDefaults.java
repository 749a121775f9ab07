package unnamed;

/** Default fonts of the font choice page. */
public final class FontPickerDefaults {
    public FontPickerDefaults() {
    }
}
