package unnamed;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the TextToSpeech init status of the read-aloud screen. A failed init releases the engine,
 * so the view model's speak calls do nothing; only the failure of the screen's first load is logged as an error.
 */
public final class TtsStateListener implements Function1 {
    public final boolean firstLoad;
    public final TtsViewModel viewModel;

    public TtsStateListener(boolean firstLoad, TtsViewModel viewModel) {
        this.firstLoad = firstLoad;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object status) {
        int code = ((Number) status).intValue();
        if (code != TextToSpeech.SUCCESS) {
            TextToSpeech tts = this.viewModel.tts;
            if (tts != null) {
                tts.shutdown();
            }
            this.viewModel.tts = null;
            if (this.firstLoad) {
                Log.e("ConfigReadAloudFragmentViewModel:", "TextToSpeech initialisation failed, status=" + code);
            } else {
                Log.i("ConfigReadAloudFragmentViewModel:", "TextToSpeech initialisation failed, status=" + code);
            }
        }
        return Unit.INSTANCE;
    }
}
