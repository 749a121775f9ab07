package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * View model of the time colour/font screen. UI state: TimeColorFontSettings built from the time
 * settings that model (ShapeModel) gathers; launcher builds the picker intents and range dialogs,
 * fontPrefs keeps the fonts chosen on this screen.
 */
public final class FontPickerState extends OptionalUnwrapper {
    public final ShapeModel model;
    public final ColorPickerLauncher launcher;
    public final ColorPickerLauncher fontHelper;
    public final FontPrefs fontPrefs;

    public FontPickerState(ShapeModel model, ColorPickerLauncher launcher, FontPrefs fontPrefs) {
        super(new TimeColorFontUiState(LoadingState.INSTANCE));
        this.model = model;
        this.launcher = launcher;
        this.fontHelper = launcher;
        this.fontPrefs = fontPrefs;
    }

    private static Flow intFlow(ResourceHolder holder) {
        return (Flow) holder.drawable;
    }

    private static int intOf(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private static boolean boolOf(Object value) {
        return value instanceof Boolean && ((Boolean) value).booleanValue();
    }

    /** The name shown under the (time or date) font row: file name (a picked document's display name), web family or predefined font name. */
    static String fontName(Font font, android.content.Context context, sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont[] predefinedFonts) {
        if (font instanceof FileFontPath) {
            return new java.io.File(((FileFontPath) font).path).getName();
        } else if (font instanceof UriFontPath) {
            String uri = ((UriFontPath) font).uri;
            return uri != null ? new DocumentNode(context, android.net.Uri.parse(uri)).getName() : null;
        } else if (font instanceof DownloadableFontRequest) {
            return ((DownloadableFontRequest) font).family + " " + FontUtils.getFontStyleName(((DownloadableFontRequest) font).variant);
        } else if (font instanceof PredefinedFontRequest) {
            sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont predefined = FontUtils.findFont(((PredefinedFontRequest) font).name, predefinedFonts);
            return predefined != null ? predefined.getFontName() : ((PredefinedFontRequest) font).name;
        }
        return null;
    }

    /** The preview typeface: a predefined font or a font file; other fonts preview in the default typeface. */
    private android.graphics.Typeface typeface(Font font) {
        if (font instanceof PredefinedFontRequest) {
            return FontUtils.createTypeface(launcher.context, FontUtils.findFont(((PredefinedFontRequest) font).name, launcher.predefinedFonts));
        } else if (font instanceof FileFontPath) {
            try {
                return android.graphics.Typeface.createFromFile(((FileFontPath) font).path);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public Flow createFlow() {
        // font, time format (topPath: the five time-format settings), colour and transparency
        Flow font = FlowKt.combine((Flow) model.startEdge.drawable, model.topPath,
                model.topLeftCorner.preference.flow, intFlow(model.endEdge),
                (kotlin.jvm.functions.Function5) (f, format, color, alpha, c) -> new Object[]{f, format, color, alpha});
        // outline: stroke mode, width, colour
        Flow outline = FlowKt.combine(model.topRightCorner.preference.flow, intFlow(model.bottomEdge),
                model.bottomRightCorner.preference.flow, (Function4) (on, width, color, c) -> new Object[]{on, width, color});
        // shadow: shown, outline shadow, custom colour on, colour
        Flow shadow = FlowKt.combine(model.startCorner.preference.flow, model.endCorner.preference.flow,
                model.bottomLeftCorner.preference.flow, model.cornerTreatmentB.preference.flow,
                (kotlin.jvm.functions.Function5) (on, outlineShadow, customOn, color, c) -> new Object[]{on, outlineShadow, customOn, color});
        // shadow radius and offsets, and the locale of the preview (cornerShape: the date locale)
        Flow shadowShape = FlowKt.combine(intFlow(model.leftEdge), intFlow(model.rightEdge), intFlow(model.topEdge),
                (Flow) model.cornerShape.flow, (kotlin.jvm.functions.Function5) (radius, x, y, locale, c) -> new Object[]{radius, x, y, locale});
        return FlowKt.combine(font, outline, shadow, shadowShape, (kotlin.jvm.functions.Function5) (a, b, s, r, c) -> {
            Object[] f = (Object[]) a;
            Object[] o = (Object[]) b;
            Object[] sh = (Object[]) s;
            Object[] sr = (Object[]) r;
            Font chosen = (Font) f[0];
            TimePreviewFormat format = f[1] instanceof TimePreviewFormat ? (TimePreviewFormat) f[1]
                    : (TimePreviewFormat) TimeFormatTransform.INSTANCE.invoke(f[1] instanceof java.util.List ? ((java.util.List) f[1]).toArray() : f[1], null);
            boolean outlineOn = boolOf(o[0]);
            boolean shadowOn = boolOf(sh[0]);
            boolean customShadowColor = boolOf(sh[2]);
            return new TimeColorFontUiState(new SuccessState(new TimeColorFontSettings(chosen, format,
                    fontName(chosen, launcher.context, launcher.predefinedFonts), sr[3] instanceof java.util.Locale ? (java.util.Locale) sr[3] : null, typeface(chosen), new ColorSetting(intOf(f[2]), intOf(f[3])),
                    outlineOn, intOf(o[2]), boolOf(sh[1]), shadowOn, shadowOn, shadowOn && customShadowColor,
                    intOf(sh[3]), customShadowColor, intOf(o[1]), intOf(sr[0]), intOf(sr[1]), intOf(sr[2]))));
        });
    }
}
