/*
 * Runs one of two coroutine bodies, chosen by caseIndex: drawing a widget preview bitmap for a
 * backup configuration, or turning a font description into a Typeface. invoke calls create, which
 * copies the five captured values into a fresh instance bound to the given continuation, and then
 * runs invokeSuspend on that copy. Case 0 gathers formatted clock strings, preview sizes and two
 * typefaces into RenderParams, loads a background bitmap of the same size and returns the drawn
 * bitmap. Case 1 checks what kind of Font it has, hands any Typeface it builds to the filter, or
 * starts a request whose result goes to the callbacks.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.time.LocalDateTime;

import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

public final class FontPreviewTask extends TypedRequestNode implements Function2 {
    // Selects which of the two bodies this instance runs: 0 renders the backup preview, 1 loads a font.
    public final byte caseIndex;
    /**
     * The meaning of these five values depends on caseIndex. In case 0 they are BackupConfig,
     * WidgetPreviewContext, Typeface, fallback Typeface and String. In case 1 they are Font, a
     * Function0 returning a file name, ClockFontLoader, Filter and FontRequestCallbacks.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object extra;

    /**
     * The values must match the types that create and invokeSuspend cast them to for the given
     * caseIndex, or those casts throw ClassCastException.
     */
    public FontPreviewTask(Object primary, Object secondary, Object tertiary, Object quaternary, Object extra, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (caseIndex) {
            case 0:
                // Case 0 passes the rendered bitmap back to the caller, while the default branch
                // discards invokeSuspend's value and returns Unit.
                return ((FontPreviewTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                {
                    ((FontPreviewTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte caseIndex = this.caseIndex;
        Object extra = this.extra;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (caseIndex) {
            case 0:
                return new FontPreviewTask((BackupConfig) primary, (WidgetPreviewContext) secondary, (Typeface) tertiary, (Typeface) quaternary, (String) extra, completion, (byte) 0);
            default:
                return new FontPreviewTask((Font) primary, (kotlin.jvm.functions.Function0) secondary, (ClockFontLoader) tertiary, (Filter) quaternary, (FontRequestCallbacks) extra, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte caseIndex = this.caseIndex;
        Object extra = this.extra;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object tertiary = this.tertiary;
        Object quaternary = this.quaternary;
        switch (caseIndex) {
            case 0:
                {
                    ResultUtils.throwOnFailure(result);
                    ConfigurationSnapshot config = ((BackupConfig) primary).configuration;
                    LocalDateTime time = ClockTextFormatter.now(config);
                    boolean showSeconds = config.showSeconds;
                    WidgetPreviewContext previewContext = (WidgetPreviewContext) secondary;
                    int dimensionPixelSize = previewContext.context.getResources().getDimensionPixelSize(sk.quarofen.DigiClockWidgetPro.R.dimen.widget_preview_width);
                    Context context = previewContext.context;
                    int dimensionPixelSize1 = context.getResources().getDimensionPixelSize(sk.quarofen.DigiClockWidgetPro.R.dimen.widget_preview_height);
                    // The widest digit is used for both the time mask and charPair, so the two
                    // line up on the same glyph.
                    char charValue = (Character) previewContext.fontLoader.widestDigit.getValue();
                    WidgetSize.Companion.getClass();
                    WidgetSize size = WidgetSize.DEFAULT;
                    String mask = ClockTextFormatter.formatTimeMask(config, time, showSeconds, charValue);
                    String timeText = ClockTextFormatter.formatTime(config, time, showSeconds);
                    String dateText = ClockTextFormatter.formatHours(config, time, false);
                    // This repeats the digit twice, so a widest digit of '4' gives "44".
                    String charPair = "" + charValue + charValue;
                    String secondaryText = ClockTextFormatter.formatMinutes(config, time);
                    String primaryText = ClockTextFormatter.formatAmPm(config, time);
                    String tertiaryText = ClockTextFormatter.formatDate(config, time);
                    boolean hasFlag = ClockTextFormatter.isAlarmVisible(config, context);
                    Typeface typeface = (Typeface) tertiary;
                    Typeface fallbackTypeface = (Typeface) quaternary;
                    boolean isTablet = ClickFlowKt.isTablet(context);
                    // Arguments are positional; the two literals false and true and the DEFAULT
                    // size fix these settings for every preview.
                    RenderParams params = new RenderParams(dimensionPixelSize, dimensionPixelSize1, size, mask, timeText, dateText, charPair, secondaryText, showSeconds, primaryText, tertiaryText, hasFlag,
                            false, true, typeface, fallbackTypeface, isTablet);
                    // The background is loaded at the same width and height as the render params
                    // so that the bitmap and the drawing match in size, and extra is passed
                    // through as the String this loader expects.
                    Bitmap bitmap = BackgroundBitmapLoader.load(new BackgroundBitmapHolder(), dimensionPixelSize, dimensionPixelSize1, config, (String) extra);
                    Logger2 logger = LoggerHolder.logger;
                    logger.setTag("BackupPreviewService:");
                    logger.log("Preview mask: " + mask + " time: " + timeText);
                    // Renders in the portrait slot with the literal false and 0 options, and this
                    // bitmap becomes the coroutine's result.
                    return previewContext.renderer.drawWidgetBitmap(config, params, bitmap, false, 0, BufferSlot.PORTRAIT);
                }
            default:
                {
                    Filter filter = (Filter) quaternary;
                    ClockFontLoader loader = (ClockFontLoader) tertiary;
                    Context context = loader.context;
                    FontUtils fontUtils = loader.settings;
                    ResultUtils.throwOnFailure(result);
                    Font font = (Font) primary;
                    // isDefault is checked before the subtype tests, so a default font takes this
                    // branch whatever its concrete class is.
                    if (font.isDefault()) {
                        // The supplier is called only for a default font; a null name skips
                        // loading, so the filter is never called.
                        String name = (String) ((kotlin.jvm.functions.Function0) secondary).invoke();
                        if (name != null) {
                            fontUtils.getClass();
                            Typeface typeface = FontUtils.createFromFile(name);
                            if (typeface != null) {
                                // The filter is called only when a non-null Typeface was built; a
                                // failed load produces no call at all.
                                filter.invoke(typeface);
                            }
                        }
                    } else if (font instanceof FileFontPath) {
                        String path = ((FileFontPath) font).path;
                        fontUtils.getClass();
                        Typeface typeface = FontUtils.createFromFile(path);
                        if (typeface != null) {
                            filter.invoke(typeface);
                        }
                    } else if (font instanceof UriFontPath) {
                        String path = ((UriFontPath) font).path;
                        fontUtils.getClass();
                        // Unlike the file branch, this one needs the loader's context to resolve
                        // the content URI.
                        Typeface typeface = FontUtils.createFromContentUri(context, path);
                        if (typeface != null) {
                            filter.invoke(typeface);
                        }
                    } else if (font instanceof DownloadableFontRequest) {
                        DownloadableFontRequest request = (DownloadableFontRequest) font;
                        String familyName = request.familyName;
                        String style = request.style;
                        FontRequestCallbacks callback = (FontRequestCallbacks) extra;
                        fontUtils.getClass();
                        // getClass throws NullPointerException here if the callbacks value is
                        // null, before any request is sent.
                        callback.getClass();
                        // A null family or style becomes an empty string; for example, style null
                        // with family "Roboto" requests ("Roboto", ""). The result goes to the
                        // callbacks on the settings executor, not to the filter.
                        FontUtils.requestFont(context, familyName == null ? "" : familyName, style == null ? "" : style, fontUtils.executor, callback);
                    } else if (font instanceof PredefinedFontRequest) {
                        String name = ((PredefinedFontRequest) font).name;
                        FontPickerPredefinedFont[] predefinedFonts = loader.predefinedFonts;
                        fontUtils.getClass();
                        // A name with no match in the loader's predefined list returns null, and
                        // then nothing is loaded.
                        FontPickerPredefinedFont predefinedFont = FontUtils.findFont(name, predefinedFonts);
                        if (predefinedFont != null) {
                            fontUtils.getClass();
                            Typeface typeface = FontUtils.createTypeface(context, predefinedFont);
                            if (typeface != null) {
                                filter.invoke(typeface);
                            }
                        }
                    }
                    // Any Font kind not matched above falls through to here, and the filter is not
                    // called.
                    return Unit.INSTANCE;
                }
        }
    }
}
