package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the flattened suspend lambdas: h is the lambda's invoke, o creates the coroutine for a
 * value and completion, q runs its body (invokeSuspend).
 */
public abstract class po3 extends ContinuationImpl {
    public final int arity;

    public po3(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Object h(Object value, Object completion);

    public abstract Continuation o(Continuation completion, Object value);

    public abstract Object q(Object result);

    public Object invoke(Object value, Object completion) {
        return h(value, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return o(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }
}
