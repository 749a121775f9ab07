package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    public TypedRequestNode source;
    public String key;
    public String tag;
    public Item first;
    public Item second;
    public int state;
    public Object result;


    public SuspendStateMachine(ContinuationRef completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state = state | Integer.MIN_VALUE;
        return ColorUtils.suspendProcess(null, null, null, this);
    }
}
