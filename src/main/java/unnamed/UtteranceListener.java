package unnamed;

import android.speech.tts.UtteranceProgressListener;

import sk.quarofen.digiclock.readaloud.system.ReadAloudService;

/**
 * Progress of the read-aloud service's utterances: when the last one ("final") is spoken, or any of them fails, the
 * result is logged and the service stops.
 */
public final class UtteranceListener extends UtteranceProgressListener {
    public final ReadAloudService service;

    public UtteranceListener(ReadAloudService service) {
        this.service = service;
    }

    @Override
    public final void onStart(String utteranceId) {
    }

    @Override
    public final void onDone(String utteranceId) {
        if ("final".equals(utteranceId)) {
            this.service.logResult("done", null);
            this.service.stopReading();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onError(String utteranceId) {
        this.service.logResult("utterance_error", null);
        this.service.stopReading();
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        this.service.logResult("utterance_error", Integer.valueOf(errorCode));
        this.service.stopReading();
    }
}
