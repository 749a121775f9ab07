/*
 * Holds a coroutine resume step: it stores the result, flags its label and calls the owner's emit
 * again, passing itself, so the suspended emit can continue.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationDispatcher owner;

    public ContinuationImpl2(ContinuationDispatcher function3, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = function3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
