package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Base of the app's merged suspend lambdas (subclasses add the FunctionN interface): a suspend
 * lambda whose create takes the completion first and the receiver second; the library's
 * create(receiver, completion), used when the lambda is started as a coroutine, is routed to it.
 */
public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public final int getArity() {
        return this.arity;
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
