package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * Combine transform of three shadow flags (kind 1: time shadow on, outline mode on, outline shadow
 * on): true when a shadow is drawn, that is the shadow is on or the outlines carry their shadow.
 */
public final class ShadowTransform implements Function4 {
    public final int arity;
    public final Continuation completion;
    public final byte kind;

    public ShadowTransform(int arity, Continuation completion, byte kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    private static boolean isOn(Object value) {
        return value instanceof Boolean && ((Boolean) value).booleanValue();
    }

    @Override
    public final Object invoke(Object shadow, Object outlines, Object outlinesShadow, Object continuation) {
        return Boolean.valueOf(isOn(shadow) || (isOn(outlines) && isOn(outlinesShadow)));
    }
}
