package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The date font and date colour settings combined into one flow (font, colour) for the date colour and font screen. */
public final class DateFontProvider {
    public final ClockSettings settings;
    public final ClockFontLoader fontLoader;
    public final Flow flow;

    public DateFontProvider(ClockSettings settings, ClockFontLoader fontLoader) {
        this.settings = settings;
        this.fontLoader = fontLoader;
        this.flow = FlowKt.combine((Flow) settings.dateFont.drawable, settings.dateColor.observe(),
                (Function3) (font, color, continuation) -> new Pair(font, color));
    }
}
