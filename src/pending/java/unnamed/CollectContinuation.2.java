package unnamed;

/**
 * Continuation that resumes ClickEventFlow.execute with itself.
 */
public final class CollectContinuation extends SuspendStep {
    public ItemCollector firstHolder;
    public PendingValue secondHolder;
    public final ClickEventFlow owner;
    public Object result;
    public int label;

    public CollectContinuation(ClickEventFlow clickEventFlow, ResumeTarget continuation) {
        super(continuation);
        this.owner = clickEventFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so execute can read the value this step was resumed with.
        this.result = obj;
        // Sets the high bit of the label before re-entering the flow
        this.label |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
