package unnamed;

/** Font settings the font-picker screen starts from. */
public final class FontPickerSource {
    public final ClockSettings settings;

    public FontPickerSource(ClockSettings settings) {
        this.settings = settings;
    }
}
