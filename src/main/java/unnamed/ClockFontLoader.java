/*
 * Keeps the typefaces of a clock's time and date font settings as state flows, and reports font
 * load failures to analytics with rate limiting. The constructor launches two flows in the given
 * scope, one per setting. Each new setting value passes a setting observer and then loadTypeface,
 * and flowOn moves that work to the font dispatcher. loadTypeface writes the matching state
 * directly for predefined, file and content-URI fonts. Downloadable fonts go to a request whose
 * result goes to the time or date callback. Local copies of picked fonts are resolved lazily into
 * volatile path fields that those loads share.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.Rect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

public final class ClockFontLoader {
    public final Context context;
    public final CoroutineDispatcher fontRepository;
    public final FontUtils settings;
    public final AnalyticsLogger analytics;
    public final Paint paint;
    public final Rect bounds;
    public final FontPickerPredefinedFont[] predefinedFonts;

    public final ReadOnlyStateFlow timeDigits;
    public final MutableStateFlow widestDigit;
    /** Typeface of the time font setting (null until loaded), read-only view and state. */
    public final ReadOnlyStateFlow timeTypeface;
    public final MutableStateFlow timeTypefaceState;
    /** Typeface of the date font setting (null until loaded), read-only view and state. */
    public final ReadOnlyStateFlow dateTypeface;
    public final MutableStateFlow dateTypefaceState;
    /** Rate limiter of the font failure events (one per event and params an hour). */
    public final FontResultHandler eventBuffer;
    public final FontLoadCallback timeFontCallback;
    public final FontLoadCallback dateFontCallback;
    public volatile String timeFontPath;
    public volatile String dateFontPath;
    public static final char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ':'};

    public ClockFontLoader(Context context, CoroutineScope scope, CoroutineDispatcher fontRepository, ClockSettings clockSettings, FontUtils settings, AnalyticsLogger analytics) {
        // Calling getClass() on each argument throws NullPointerException at once for a null
        // scope, clock settings, font utilities or analytics logger; context and dispatcher are
        // not checked this way.
        scope.getClass();
        clockSettings.getClass();
        settings.getClass();
        analytics.getClass();
        this.context = context;
        this.fontRepository = fontRepository;
        this.settings = settings;
        this.analytics = analytics;
        // Copies the preset list into an array once, so every predefined lookup in loadTypeface
        // searches this same array, and later changes to the list are not seen.
        this.predefinedFonts = (FontPickerPredefinedFont[]) FontPresets.PREDEFINED_FONTS.toArray(new FontPickerPredefinedFont[0]);
        this.bounds = new Rect();
        Paint textPaint = new Paint(1);
        textPaint.setSubpixelText(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(30.0F);
        this.paint = textPaint;
        // Time digits start as '0'. The typefaces start as null (default typeface), so their
        // consumers must accept null.
        this.widestDigit = StateFlowKt.MutableStateFlow('0');
        this.timeDigits = new ReadOnlyStateFlow(this.widestDigit);
        this.timeTypefaceState = StateFlowKt.MutableStateFlow((Object) null);
        this.timeTypeface = new ReadOnlyStateFlow(this.timeTypefaceState);
        this.dateTypefaceState = StateFlowKt.MutableStateFlow((Object) null);
        this.dateTypeface = new ReadOnlyStateFlow(this.dateTypefaceState);
        this.eventBuffer = new FontResultHandler((Function0<Long>) System::currentTimeMillis);
        // Byte 1 marks the time callback and byte 0 the date one; loadTypeface hands the one
        // matching its time flag to the download request.
        this.timeFontCallback = new FontLoadCallback(this, (byte) 1);
        this.dateFontCallback = new FontLoadCallback(this, (byte) 0);
        // Launched in the caller's scope with no dispatcher change and built on the read-only time
        // typeface flow, so it runs until that scope is cancelled.
        ClickEventFlow digitsFlow = new ClickEventFlow(new Collector(this.timeTypeface, (byte) 9), new SuspendActionLambda(this, null, (byte) 20), (byte) 2);
        FlowKt.launchIn(digitsFlow, scope);
        // Each new font setting first drops the cached local copy path, then loads its typeface
        // (file work on the font dispatcher).
        ClickEventFlow timeFontFlow = new ClickEventFlow(new ClickEventFlow((Flow) clockSettings.timeFont.drawable, new FontSettingObserver(this, null, (byte) 0), (byte) 2), (Function2) (font, completion) -> loadTypeface((Font) font, true), (byte) 2);
        // flowOn runs the setting source, the observer and loadTypeface on fontRepository while
        // collection stays in scope; the flow lives until the scope is cancelled.
        FlowKt.launchIn(FlowKt.flowOn(timeFontFlow, fontRepository), scope);
        ClickEventFlow dateFontFlow = new ClickEventFlow(new ClickEventFlow((Flow) clockSettings.dateFont.drawable, new FontSettingObserver(this, null, (byte) 1), (byte) 2), (Function2) (font, completion) -> loadTypeface((Font) font, false), (byte) 2);
        FlowKt.launchIn(FlowKt.flowOn(dateFontFlow, fontRepository), scope);
    }

    /**
     * Loads the typeface of a time (time true) or date font setting into its state. A font that
     * can't be loaded sets null (the default typeface); a downloadable font arrives through its
     * callback, and the state keeps the previous typeface until then.
     */
    public final Unit loadTypeface(Font font, boolean time) {
        // The state is picked before the try, so every branch, including the catch, writes the
        // same one.
        MutableStateFlow state = time ? this.timeTypefaceState : this.dateTypefaceState;
        Typeface typeface = null;
        try {
        if (font instanceof PredefinedFontRequest) {
            FontPickerPredefinedFont predefinedFont = FontUtils.findFont(((PredefinedFontRequest) font).name, this.predefinedFonts);
            // An unknown preset name leaves typeface null, so the state falls back to the default
            // typeface rather than keeping the previous one.
            if (predefinedFont != null) {
                typeface = FontUtils.createTypeface(this.context, predefinedFont);
            }
        } else if (font instanceof FileFontPath) {
            // The app's local copy of a picked file is preferred to the original path.
            String localCopy = time ? getTimeFontPath() : getDateFontPath();
            if (localCopy != null) {
                typeface = FontUtils.createFromFile(localCopy);
            }
            if (typeface == null) {
                typeface = FontUtils.createFromFile(((FileFontPath) font).path);
            }
        } else if (font instanceof UriFontPath) {
            String localCopy = time ? getTimeFontPath() : getDateFontPath();
            if (localCopy != null) {
                typeface = FontUtils.createFromFile(localCopy);
            }
            if (typeface == null) {
                typeface = FontUtils.createFromContentUri(this.context, ((UriFontPath) font).uri);
            }
        } else if (font instanceof DownloadableFontRequest) {
            DownloadableFontRequest request = (DownloadableFontRequest) font;
            // A null family or variant is sent as an empty string, and the request runs on the
            // settings executor. The early return leaves the state alone, but if requestFont
            // itself throws, the catch below still sets null.
            FontUtils.requestFont(this.context, request.family == null ? "" : request.family, request.variant == null ? "" : request.variant,
                    this.settings.executor, time ? this.timeFontCallback : this.dateFontCallback);
            return Unit.INSTANCE;
        }
        } catch (Exception e) {
            // A missing asset or an unreadable file gives the default typeface.
            Logger log = LoggerHolder.logger;
            log.tag("ClockFontLoader:");
            log.log("Font not loaded: " + font + ", " + e);
            typeface = null;
        }
        // Also reached for a font of any other type, which leaves typeface null and so sets the
        // default typeface.
        state.setValue(typeface);
        return Unit.INSTANCE;
    }

    /**
     * Resolves the date font's local copy path once and caches it in the volatile field. A null
     * result is not cached, so the lookup is retried on the next call. Volatile makes a path
     * stored on one thread visible to loads on another.
     */
    public final String getDateFontPath() {
        String path;
        if (this.dateFontPath == null) {
            path = sk.quarofen.digiclock.base.extensions.ContextExtensionsKt.resolveExternalFile(this.context, "fontDateLocalCopy.ttf");
            if (path == null) {
                return null;
            }
            this.dateFontPath = path;
        } else {
            path = this.dateFontPath;
        }
        return path;
    }

    /**
     * Same lazy caching as getDateFontPath, for the time font's local copy file.
     */
    public final String getTimeFontPath() {
        String path;
        if (this.timeFontPath == null) {
            path = sk.quarofen.digiclock.base.extensions.ContextExtensionsKt.resolveExternalFile(this.context, "fontTimeLocalCopy.ttf");
            if (path == null) {
                return null;
            }
            this.timeFontPath = path;
        } else {
            path = this.timeFontPath;
        }
        return path;
    }

    /**
     * Logs a font_load_failed event for a web font with the given error code and target. The key
     * joins the event name with the params map's string form, so one code and target share a
     * single rate-limit entry. For example, a second failure with code 3 for the same target
     * inside the window goes only to the debug log.
     */
    public final void reportFontLoadFailure(int code, String target) {
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        pairs[0] = new kotlin.Pair("target", target);
        pairs[1] = new kotlin.Pair("font_source", "web");
        pairs[2] = new kotlin.Pair("error_code", code);
        Map params = EventParamsKt.mapOf(pairs);
        AnalyticsLogger logger = this.analytics;
        logger.getClass();
        FontResultHandler buffer = this.eventBuffer;
        String key = "font_load_failed" + params;
        // The time comes from the buffer's own source, System.currentTimeMillis as set in the
        // constructor, so expiry works in wall-clock milliseconds.
        long now = ((Number) ((kotlin.jvm.functions.Function0) buffer.timeSource).invoke()).longValue();
        RequestParams state = new RequestParams();
        // The same event with the same params is only logged when the buffer lets it through.
        ((ConcurrentHashMap) buffer.entries).compute(key, (new ExpiryCheck(now, buffer, state))::invoke);
        if (state.value) {
            logger.logEvent("font_load_failed", params);
        } else {
            Logger log = LoggerHolder.logger;
            log.tag("FirebaseAnalytics:");
            log.log("UiEvent rate limited: font_load_failed, params=" + params);
        }
    }
}
