/*
 * A continuation that, on resume, stores the result, sets the sign bit of state and re-enters
 * ColorUtils.suspendProcess.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public TypedRequestNode source;
    public String key;
    public String tag;
    public Item first;
    public Item second;
    public int state;
    public Object result;


    public SuspendStateMachine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state = state | Integer.MIN_VALUE;
        // Only this continuation is passed; the other three arguments are null.
        return ColorUtils.suspendProcess(null, null, null, this);
    }
}
