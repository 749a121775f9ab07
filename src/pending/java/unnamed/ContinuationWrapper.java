package unnamed;

public final class ContinuationWrapper extends ContinuationImpl {
    public ValueProvider collector;
    public Object result;
    public int label;

    public ContinuationWrapper(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return LazyFactory.resume(null, null, this);
    }
}
