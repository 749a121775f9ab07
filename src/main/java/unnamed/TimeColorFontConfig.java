package unnamed;

/** Colour preferences edited on the time colour/font screen (the colour picker result is stored by key). */
public final class TimeColorFontConfig {
    public final StringPreference timeColor;
    public final StringPreference timeShadowColor;
    public final StringPreference timeOutlinesColor;

    public TimeColorFontConfig(StringPreference timeColor, StringPreference timeShadowColor, StringPreference timeOutlinesColor) {
        this.timeColor = timeColor;
        this.timeShadowColor = timeShadowColor;
        this.timeOutlinesColor = timeOutlinesColor;
    }
}
