package unnamed;

/** Factory of the read-aloud voice choices. */
public final class TtsVoiceFactory {
    public TtsVoiceFactory() {
    }
}
