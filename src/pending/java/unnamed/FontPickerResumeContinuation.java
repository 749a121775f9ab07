package unnamed;

public final class FontPickerResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendTaskRunner owner;

    public int label;

    public Object result;

    public FontPickerResumeContinuation(SuspendTaskRunner runner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = runner;
    }

    /**
     * Re-enters the owning runner with this same object, so label and result carry across
     * resumption.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the runner knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }

}
