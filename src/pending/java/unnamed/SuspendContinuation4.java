package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
    public final CoroutineHelper coroutineHelper;

    public int label;
    public ContinuationHolder continuation;
    public Object result;


    public SuspendContinuation4(CoroutineHelper coroutineHelper, ContinuationBase completion) {
        super(completion);
        this.coroutineHelper = coroutineHelper;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = label | Integer.MIN_VALUE;
        return coroutineHelper.process(this);
    }
}
