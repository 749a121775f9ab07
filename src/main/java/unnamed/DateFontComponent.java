package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * View model of the date colour and font screen: its state follows the date settings that the
 * provider combines; the screen writes changes through settings and fontStore, and builds picker
 * intents with intentFactory.
 */
public final class DateFontComponent extends OptionalUnwrapper {
    public final DateFontProvider provider;
    public final PickerIntentFactory intentFactory;
    public final FontPreferenceStore fontStore;
    public final ClockSettings settings;

    public DateFontComponent(DateFontProvider provider, PickerIntentFactory intentFactory, FontPreferenceStore fontStore) {
        super(new DateColorFontUiState(LoadingState.INSTANCE));
        this.provider = provider;
        this.intentFactory = intentFactory;
        this.fontStore = fontStore;
        this.settings = provider.settings;
    }

    private static int intOf(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private static boolean boolOf(Object value) {
        return value instanceof Boolean && ((Boolean) value).booleanValue();
    }

    /** The preview typeface: a predefined font or a font file; other fonts preview in the default typeface. */
    private android.graphics.Typeface typeface(Font font) {
        if (font instanceof PredefinedFontRequest) {
            return FontUtils.createTypeface(intentFactory.context, FontUtils.findFont(((PredefinedFontRequest) font).name, intentFactory.predefinedFonts));
        } else if (font instanceof FileFontPath) {
            try {
                return android.graphics.Typeface.createFromFile(((FileFontPath) font).path);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /** The date pattern of the preview: the custom pattern when it is on, else the chosen date format's (presets without one preview as day month year). */
    private static DatePreviewFormat previewFormat(Object dateFormat, Object customOn, Object customPattern) {
        String pattern = boolOf(customOn) ? String.valueOf(customPattern)
                : dateFormat instanceof sk.quarofen.digiclock.base.data.EnumDateFormat ? ((sk.quarofen.digiclock.base.data.EnumDateFormat) dateFormat).pattern : "";
        return new DatePreviewFormat(pattern, "d", "MMMM", "yyyy");
    }

    /** The screen state: every date colour/font setting combined into one loaded DateColorFontSettings. */
    @Override
    public final Flow createFlow() {
        ClockSettings s = this.settings;
        // font and colour (provider), transparency, date format, custom format on
        Flow first = FlowKt.combine(provider.flow, (Flow) s.dateColorTransparency.drawable, s.dateFormat.flow,
                s.dateEnableCustomFormat.preference.flow, (kotlin.jvm.functions.Function5) (a, b, c, d, k) -> new Object[]{a, b, c, d});
        // custom pattern, locale, capitalisation, outline on
        Flow second = FlowKt.combine(s.customDateFormat.preference.flow, (Flow) s.dateLocale.flow, s.dateCapitalisation.flow,
                s.strokeModeDate.preference.flow, (kotlin.jvm.functions.Function5) (a, b, c, d, k) -> new Object[]{a, b, c, d});
        // outline width and colour, shadow on, outline shadow on
        Flow third = FlowKt.combine((Flow) s.outlinesDateWidth.drawable, s.outlinesColorDate.preference.flow, s.showDateShadow.preference.flow,
                s.showDateOutlinesShadow.preference.flow, (kotlin.jvm.functions.Function5) (a, b, c, d, k) -> new Object[]{a, b, c, d});
        // custom shadow colour on, shadow colour, radius, offset x
        Flow fourth = FlowKt.combine(s.useCustomDateShadowColor.preference.flow, s.dateShadowColor.preference.flow, (Flow) s.dateShadowRadius.drawable,
                (Flow) s.dateShadowOffsetX.drawable, (kotlin.jvm.functions.Function5) (a, b, c, d, k) -> new Object[]{a, b, c, d});
        return FlowKt.combine(first, second, third, fourth, (Flow) s.dateShadowOffsetY.drawable, (kotlin.jvm.functions.Function6) (a, b, c, d, offsetY, k) -> {
            Object[] f = (Object[]) a;
            Object[] g = (Object[]) b;
            Object[] o = (Object[]) c;
            Object[] sh = (Object[]) d;
            kotlin.Pair fontAndColor = (kotlin.Pair) f[0];
            Font font = (Font) fontAndColor.getFirst();
            boolean outlineOn = boolOf(g[3]);
            boolean shadowOn = boolOf(o[2]);
            boolean customShadowColor = boolOf(sh[0]);
            return new DateColorFontUiState(new SuccessState(new DateColorFontSettings(previewFormat(f[2], f[3], g[0]), FontPickerState.fontName(font, intentFactory.context, intentFactory.predefinedFonts),
                    g[1] instanceof java.util.Locale ? (java.util.Locale) g[1] : null, g[2] instanceof Capitalisation ? (Capitalisation) g[2] : null,
                    typeface(font), new ColorSetting(intOf(fontAndColor.getSecond()), intOf(f[1])), outlineOn, intOf(o[1]), boolOf(o[3]),
                    shadowOn, shadowOn, shadowOn && customShadowColor, intOf(sh[1]), customShadowColor,
                    font, intOf(o[0]), intOf(sh[2]), intOf(sh[3]), intOf(offsetY))));
        });
    }
}
