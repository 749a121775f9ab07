package unnamed;

/** Colour preferences edited on the date colour/font screen (the colour picker result is stored by key). */
public final class DateColorFontConfig {
    public final StringPreference dateColor;
    public final StringPreference dateShadowColor;
    public final StringPreference dateOutlinesColor;

    public DateColorFontConfig(StringPreference dateColor, StringPreference dateShadowColor, StringPreference dateOutlinesColor) {
        this.dateColor = dateColor;
        this.dateShadowColor = dateShadowColor;
        this.dateOutlinesColor = dateOutlinesColor;
    }
}
