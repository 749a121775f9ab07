package unnamed;

/**
 * The AM/PM settings of the clock (the AM/PM screen's preferences), read from the clock settings:
 * the four switches in screen order, letter case, position, colour, transparency, shadow colour,
 * shadow radius and shadow offsets.
 */
public final class ColorSettings {
    public final ClockSettings settings;
    public final BooleanPreference show;
    public final EnumPreference letterCase;
    public final EnumPreference position;
    public final BooleanPreference enableCustom;
    public final StringPreference color;
    public final ResourceHolder transparency;
    public final BooleanPreference showShadow;
    public final BooleanPreference useCustomShadowColor;
    public final StringPreference customShadowColor;
    public final ResourceHolder shadowRadius;
    public final ResourceHolder shadowOffsetX;
    public final ResourceHolder shadowOffsetY;

    public ColorSettings(ClockSettings settings) {
        this.settings = settings;
        this.show = settings.showAmPm;
        this.letterCase = settings.ampmLetterCase;
        this.position = settings.ampmPosition;
        this.enableCustom = settings.enableCustomAmPm;
        this.color = settings.ampmColor;
        this.transparency = settings.ampmColorTransparency;
        this.showShadow = settings.showAmPmShadow;
        this.useCustomShadowColor = settings.useCustomAmPmShadowColor;
        this.customShadowColor = settings.ampmShadowColor;
        this.shadowRadius = settings.ampmShadowRadius;
        this.shadowOffsetX = settings.ampmShadowOffsetX;
        this.shadowOffsetY = settings.ampmShadowOffsetY;
    }
}
