/*
 * Builds one settings intent chosen by kind and starts it from the fragment. When no activity can
 * handle that intent, it shows a short toast on the button's context instead, so the click never
 * ends in a crash.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Click actions of the read-aloud settings buttons: kind 0 opens the system text-to-speech settings (engine and
 * language), kind 1 asks the engine to install voice data.
 */
public final class ButtonClickAction implements Function2 {
    public final View button;
    public final Object continuation;
    public final ReadAloudConfigFragment fragment;
    public final byte kind;

    public ButtonClickAction(View button, Object continuation, ReadAloudConfigFragment fragment, byte kind) {
        this.button = button;
        this.continuation = continuation;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object click, Object completion) {
        // Any kind other than 0 gets the install-voice-data intent, not only kind 1.
        Intent intent = this.kind == 0
                ? new Intent("com.android.settings.TTS_SETTINGS")
                : new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
        // Starts the target in its own task rather than on top of this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.button.getContext(), StringIds.pref_read_init_check_tts_desc, Toast.LENGTH_SHORT).show();
        }
        // The result is Unit, because the caller only needs the click to be handled.
        return Unit.INSTANCE;
    }
}
