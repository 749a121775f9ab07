package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Combine transform (showDate, dateEnableCustomFormat) -> whether a row of the date parameters
 * screen is enabled. Kind 5: the date style row (date shown, no custom format). Kind 4: the custom
 * format row (date shown, custom format on).
 */
public final class DefaultValue implements Function3 {
    public final int arity;
    public final Object completion;
    public final byte kind;

    public DefaultValue(int arity, Object completion, byte kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object showDate, Object customFormat, Object continuation) {
        boolean shown = ((Boolean) showDate).booleanValue();
        boolean custom = ((Boolean) customFormat).booleanValue();
        if (this.kind == 4) {
            return Boolean.valueOf(shown && custom);
        }
        return Boolean.valueOf(shown && !custom);
    }
}
