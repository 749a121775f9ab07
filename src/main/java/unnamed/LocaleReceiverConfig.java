package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Map transform of the clock preview (ClockViewModel, kind 0): the latest values of its nine
 * inputs -> the configuration snapshot to draw (index 2), or null (progress shown) while the
 * preview is hidden (index 8 false). The other inputs only make the preview redraw.
 */
public final class LocaleReceiverConfig implements Function2 {
    public final int arity;
    public final Object completion;
    public final byte kind;

    public LocaleReceiverConfig(int arity, Object completion, byte kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object latest, Object continuation) {
        Object[] values = (Object[]) latest;
        if (!Boolean.TRUE.equals(values[8])) {
            return null;
        }
        return (ConfigurationSnapshot) values[2];
    }
}
