/*
 * Holds resumption state for a suspend function run by dispatcher. invokeSuspend records the
 * result and re-enters dispatcher.invoke with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationDispatcher dispatcher;

    public SuspendContinuation3(ContinuationDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this object as a resumed continuation, following Kotlin's
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.invoke(null, this);
    }
}
