package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Combine step of the custom date pattern screen (kind 0): the pattern being edited, or the saved
 * pattern while nothing has been edited.
 */
public final class LocaleHandler implements Function3 {
    public final int arity;
    public final byte kind;

    public LocaleHandler(int arity, kotlin.coroutines.Continuation completion, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object saved, Object edited, Object continuation) {
        return edited != null ? edited : saved;
    }
}
