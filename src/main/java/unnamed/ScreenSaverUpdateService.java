package unnamed;

import android.content.Context;
import android.provider.Settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * What the screen saver draws its clock from, one per dream service: the widget configuration and
 * the screen saver settings (clock size, dim mode) as they are when the dream starts, with the
 * renderer, fonts and background cache the widgets use.
 */
public final class ScreenSaverUpdateService {
    /** The drawn configuration and the clock size (SCREENSAVER_SMALL draws as the 2x1, SCREENSAVER_LARGE as the 4x2 widget). */
    public static final class State {
        public final ConfigurationSnapshot config;
        public final ClockStyle layout;

        public State(ConfigurationSnapshot config, ClockStyle layout) {
            this.config = config;
            this.layout = layout;
        }
    }

    /** Dim mode: the clock container is drawn through a darkening (multiply) colour filter. */
    public static final class ScreenSaverSettings {
        public final boolean useColorFilter;

        public ScreenSaverSettings(boolean useColorFilter) {
            this.useColorFilter = useColorFilter;
        }
    }

    /** How long the dream start waits for a stored setting. */
    public static final long READ_TIMEOUT_MS = 3000L;

    public final Context context;
    public final WidgetBitmapRenderer renderer;
    public final ClockFontLoader fontLoader;
    public final WidgetBackgroundEngine backgroundCache;
    /** The system time format, the key under which backgrounds are cached. */
    public final ClockFormats deviceInfo;
    public final State state;
    public final ScreenSaverSettings settings;

    public ScreenSaverUpdateService(Context context, DataSnapshotRepository snapshots, AppPreferences appPreferences,
            ClockFontLoader fontLoader, WidgetBackgroundEngine backgroundCache, WidgetBitmapRenderer renderer) {
        this.context = context;
        this.renderer = renderer;
        this.fontLoader = fontLoader;
        this.backgroundCache = backgroundCache;
        this.deviceInfo = new ClockFormats(context);
        ConfigurationSnapshot config = snapshots.configurationSnapshot;
        if (config == null) {
            // The widgets' snapshot is not built yet (the process was started for the dream).
            config = (ConfigurationSnapshot) firstValue(DataSnapshotRepository.snapshotFlow(snapshots.settings));
        }
        Object size = firstValue(appPreferences.screenSaverClockSize.flow);
        this.state = new State(config, size instanceof ClockStyle ? (ClockStyle) size : ClockStyle.SCREENSAVER_LARGE);
        this.settings = new ScreenSaverSettings(Boolean.TRUE.equals(firstValue(appPreferences.screenSaverDimMode.flow)));
    }

    /** The first value of a settings flow, waited for at most READ_TIMEOUT_MS (null after that, or if the wait is interrupted). */
    public static Object firstValue(final Flow flow) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TimeoutKt.withTimeoutOrNull(READ_TIMEOUT_MS,
                    (timeoutScope, timeoutContinuation) -> FlowKt.first(flow, (Continuation) timeoutContinuation), (Continuation) continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** Whether the system's high contrast text is on (the clock is then drawn for it). */
    public final boolean isHighContrastText() {
        return Settings.Secure.getInt(this.context.getContentResolver(), "high_text_contrast_enabled", 0) == 1;
    }
}
