package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs for each new time (kind 0) or date (kind 1) font setting: the cached path of the local font
 * copy is dropped, so the next lookup finds the copy made for the new font.
 */
public final class FontSettingObserver implements Function2<Object, Continuation, Object> {
    public final ClockFontLoader loader;
    public final Continuation continuation;
    public final byte kind;

    public FontSettingObserver(ClockFontLoader loader, Continuation continuation, byte kind) {
        this.loader = loader;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object font, Continuation continuation) {
        if (kind == 0) {
            loader.timeFontPath = null;
        } else {
            loader.dateFontPath = null;
        }
        return Unit.INSTANCE;
    }
}
