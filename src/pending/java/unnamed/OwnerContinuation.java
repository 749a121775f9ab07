/*
 * Continuation for TransformingCollector.process: on resume, q stores the result, sets label's top
 * bit, and re-enters process with a null first argument and this continuation.
 */
package unnamed;

public final class OwnerContinuation extends dj0 {

    public Object result;
    public int label;

    public final TransformingCollector owner;

    public OwnerContinuation(TransformingCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = collector;
    }

    @Override
    public final Object q(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
