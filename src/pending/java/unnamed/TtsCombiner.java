package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of the read-aloud voice screen: TTS engines and voices. */
public final class TtsCombiner extends ViewModel {
    public final TtsEngineProvider engineProvider;
    public final TtsVoiceFactory voiceFactory;

    public TtsCombiner(TtsEngineProvider engineProvider, TtsVoiceFactory voiceFactory) {
        this.engineProvider = engineProvider;
        this.voiceFactory = voiceFactory;
    }
}
