package unnamed;

/** The two colour settings of the AM/PM screen that the colour picker edits: AM/PM colour and custom shadow colour. */
public final class AmPmConfig {
    public final StringPreference firstSetting;
    public final StringPreference secondSetting;

    public AmPmConfig(ClockSettings settings) {
        this.firstSetting = settings.ampmColor;
        this.secondSetting = settings.ampmShadowColor;
    }
}
