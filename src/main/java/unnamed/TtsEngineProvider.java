package unnamed;

/**
 * The five settings of the scale screen, in its row order: clock scale, rotation, and the time,
 * date and AM/PM font size adjustments.
 */
public final class TtsEngineProvider {
    public final ClockSettings settings;
    public final ResourceHolder firstScale;
    public final ResourceHolder secondScale;
    public final ResourceHolder thirdScale;
    public final ResourceHolder fourthScale;
    public final ResourceHolder fifthScale;

    public TtsEngineProvider(ClockSettings settings) {
        this.settings = settings;
        this.firstScale = settings.scale;
        this.secondScale = settings.rotate;
        this.thirdScale = settings.timeFontSize;
        this.fourthScale = settings.dateFontSize;
        this.fifthScale = settings.ampmFontSize;
    }
}
