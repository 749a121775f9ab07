/*
 * Runs once the text-to-speech engine reports a successful init, and speaks the time or date
 * configured for one click slot. The mode picks a per-slot entry from the service's configuration
 * snapshot, and that entry supplies both the language and the kind of reading. The engine's
 * language and progress listener are set before any speak call. If the engine is null, or a speak
 * call returns a nonzero status, the service is stopped.
 */
package unnamed;

import kotlin.Unit;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.time.LocalDateTime;
import java.util.Locale;

import sk.quarofen.digiclock.readaloud.system.ReadAloudService;

public final class TtsInitTask implements kotlin.jvm.functions.Function0 {
    public final ReadAloudService service;
    public final int mode;

    public TtsInitTask(ReadAloudService service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReadAloudService readAloudService = this.service;
        int mode = this.mode;
        int tag = ReadAloudService.DEFAULT_VALUE;
        Logger2 logger = LoggerProvider.logger;
        logger.setTag("ReadAloudService:");
        logger.log("TextToSpeech init OK");
        TextToSpeech textToSpeech = readAloudService.textToSpeech;
        // Without an engine nothing can be spoken, so the service is stopped and the method falls
        // through to return Unit.
        if (textToSpeech == null) {
            readAloudService.stopReading();
        } else {
            ConfigurationSnapshot snapshot = readAloudService.getDataSnapshotRepository().snapshot;
            // Modes 1 to 3 select their own slot, and any other value, including 0 or 5, reads the
            // fourth slot. A null snapshot yields no entry, so the defaults below apply.
            LaunchApp resultInfo = snapshot == null ? null : switch (mode) {
                case 1 -> snapshot.clickReadAloud1;
                case 2 -> snapshot.clickReadAloud2;
                case 3 -> snapshot.clickReadAloud3;
                default -> snapshot.clickReadAloud4;
            };
            String languageTag = resultInfo != null ? resultInfo.languageTag : null;
            // A missing or blank tag falls back to the device default. For example, "  " is
            // blanked to null and then replaced by Locale.getDefault().toLanguageTag().
            if (languageTag != null) {
                String str = languageTag;
                if (!kotlin.text.StringsKt.isBlank(str)) {
                    languageTag = str;
                } else {
                    languageTag = null;
                }
                if (languageTag == null) {
                    languageTag = Locale.getDefault().toLanguageTag();
                }
            } else {
                languageTag = Locale.getDefault().toLanguageTag();
            }
            textToSpeech.setLanguage(Locale.forLanguageTag(languageTag));
            logger.setTag("ReadAloudService:");
            logger.log("TextToSpeech language set to " + languageTag);
            // The listener is attached before speaking so that progress callbacks for the
            // utterances below reach the service.
            textToSpeech.setOnUtteranceProgressListener(readAloudService.utteranceListener);
            ReadAloudType readType;
            // A missing entry, or an entry without an engine value, reads as READ_TIME_24.
            if (resultInfo == null || (readType = resultInfo.engine) == null) {
                readType = ReadAloudType.READ_TIME_24;
            }
            int n;
            // Ordinals 0 and 2 speak the time with "h:mm" (hours 1–12) and "H:mm" (hours 0–23).
            // Ordinal 1 speaks the 12-hour time and then the locale-formatted time. Ordinals 3 and
            // 4 speak the date.
            switch (readType.ordinal()) {
                case 0 -> {
                    readAloudService.getReadAloudHelper();
                    n = textToSpeech.speak(SpokenTimeFormatter.formatPattern("h:mm", DatePatterns.now()), TextToSpeech.QUEUE_FLUSH, null, "final");
                }
                case 1 -> {
                    LocalDateTime now = DatePatterns.now();
                    readAloudService.getReadAloudHelper();
                    String timeText = SpokenTimeFormatter.formatPattern("h:mm", now);
                    n = textToSpeech.speak(timeText, TextToSpeech.QUEUE_FLUSH, null, "utterance_time_12");
                    // The second utterance is queued with QUEUE_ADD only if the first speak
                    // returned 0, so it plays after the time rather than replacing it. Only the
                    // last utterance carries the id "final".
                    if (n == 0) {
                        readAloudService.getReadAloudHelper();
                        Voice voice = textToSpeech.getVoice();
                        Locale locale = (voice != null ? voice.getLocale() : null);
                        // The locale comes from the engine's current voice, with the device
                        // default used when there is no voice or it has no locale.
                        if (locale == null) {
                            locale = Locale.getDefault();
                        }
                        n = textToSpeech.speak(SpokenTimeFormatter.formatWithLocale(now, locale), TextToSpeech.QUEUE_ADD, null, "final");
                    }
                }
                case 2 -> {
                    readAloudService.getReadAloudHelper();
                    n = textToSpeech.speak(SpokenTimeFormatter.formatPattern("H:mm", DatePatterns.now()), TextToSpeech.QUEUE_FLUSH, null, "final");
                }
                case 3 -> {
                    readAloudService.getReadAloudHelper();
                    n = textToSpeech.speak(SpokenTimeFormatter.formatDayMonth(DatePatterns.now()), TextToSpeech.QUEUE_FLUSH, null, "final");
                }
                case 4 -> {
                    readAloudService.getReadAloudHelper();
                    n = textToSpeech.speak(SpokenTimeFormatter.formatWeekdayDayMonth(DatePatterns.now()), TextToSpeech.QUEUE_FLUSH, null, "final");
                }
                default -> {
                    // An unmatched ordinal is reported and returns null instead of Unit, which
                    // skips the speak-error check.
                    ErrorReporter.report();
                    return null;
                }
            }
            // A nonzero status from the last speak call, such as TextToSpeech.ERROR (-1), is
            // logged as "speak_error" and ends reading.
            if (n != 0) {
                readAloudService.logResult("speak_error", null);
                readAloudService.stopReading();
            }
        }
        return Unit.INSTANCE;
    }
}
