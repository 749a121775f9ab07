package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation that resumes a flow's collect (a Collector's or ClickEventFlow's) with itself.
 */
public final class CollectContinuation extends ContinuationImpl {
    public FlowCollector firstHolder;
    public Object secondHolder;
    public Object result;
    public int label;
    public final Flow owner;

    public CollectContinuation(Flow collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so collect can read the value this step was resumed with.
        this.result = obj;
        // Setting the sign bit of label flags this frame as resumed before collect is re-entered
        // with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
