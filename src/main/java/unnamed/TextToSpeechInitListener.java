package unnamed;

import android.speech.tts.TextToSpeech;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Init listener of a TextToSpeech engine: runs onReady once the engine is up, or hands the failing status to onError.
 */
public final class TextToSpeechInitListener implements TextToSpeech.OnInitListener {
    public final Function0 onReady;
    public final Function1 onError;

    public TextToSpeechInitListener(Function0 onReady, Function1 onError) {
        this.onReady = onReady;
        this.onError = onError;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            this.onReady.invoke();
        } else {
            this.onError.invoke(Integer.valueOf(status));
        }
    }
}
