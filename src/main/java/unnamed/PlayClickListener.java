package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.text.SpannableString;
import android.view.View;

import java.time.LocalDateTime;
import java.util.Locale;

/**
 * Play button of a read-aloud format row: speaks the current time or date in that format with the selected engine
 * language (kind = ReadAloudType ordinal: 12-hour time, 12-hour time with the day period, 24-hour time, day and month,
 * weekday with day and month).
 */
public final class PlayClickListener implements View.OnClickListener {
    public final ReadAloudConfigFragment fragment;
    public final byte kind;

    public PlayClickListener(ReadAloudConfigFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TtsViewModel viewModel = this.fragment.getViewModel();
        LocalDateTime now = DatePatterns.now();
        String text;
        switch (this.kind) {
            case 0:
                text = SpokenTimeFormatter.formatPattern("h:mm", now);
                break;
            case 1: {
                TextToSpeech tts = viewModel.tts;
                Voice voice = tts != null ? tts.getVoice() : null;
                Locale locale = voice != null ? voice.getLocale() : null;
                text = SpokenTimeFormatter.formatPattern("h:mm", now) + " " + SpokenTimeFormatter.formatWithLocale(now, locale != null ? locale : Locale.getDefault());
                break;
            }
            case 2:
                text = SpokenTimeFormatter.formatPattern("H:mm", now);
                break;
            case 3:
                text = SpokenTimeFormatter.formatDayMonth(now);
                break;
            default:
                text = SpokenTimeFormatter.formatWeekdayDayMonth(now);
                break;
        }
        TtsViewModel.speak(viewModel, new SpannableString(text), "preview");
    }
}
