package unnamed;

/** TTS engine choice, kept in the clock settings. */
public final class TtsEngineProvider {
    public final ClockSettings settings;

    public TtsEngineProvider(ClockSettings settings) {
        this.settings = settings;
    }
}
