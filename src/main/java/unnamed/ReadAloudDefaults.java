package unnamed;

/** Keys and defaults of one tap area's read-aloud setting: what is read, and the TTS language. */
public final class ReadAloudDefaults {
    public final KeyDefault engine;
    public final KeyDefault language;

    public ReadAloudDefaults(KeyDefault engine, KeyDefault language) {
        this.engine = engine;
        this.language = language;
    }
}
