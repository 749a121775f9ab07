package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Combine transform of a shadow-drawn flag and the custom-shadow-colour flag (kind 6): true when the
 * custom shadow colour applies, that is a shadow is drawn and the custom colour is on.
 */
public final class ShadowColorTransform implements Function3 {
    public final int arity;
    public final Continuation completion;
    public final byte kind;

    public ShadowColorTransform(int arity, Continuation completion, byte kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    private static boolean isOn(Object value) {
        return value instanceof Boolean && ((Boolean) value).booleanValue();
    }

    @Override
    public final Object invoke(Object shadowDrawn, Object customColor, Object continuation) {
        return Boolean.valueOf(isOn(shadowDrawn) && isOn(customColor));
    }
}
