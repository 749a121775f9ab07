/*
 * Completion node that resumes a continuation with its job's final state, read from the job rather
 * than from the cause argument. A HandledFailure resumes the continuation with a failure carrying
 * its cause; any other state resumes it with the unboxed value.
 */
package unnamed;

public final class ContinuationResumer
        extends CompletionNode {
    public final ResumableContinuation continuation;

    public ContinuationResumer(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean handlesCancellation() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        Object state = getJob().getState();
        boolean z = state instanceof HandledFailure;
        ResumeTarget target = this.continuation;
        if (z) {
            target.resumeWith(ResultUtils.createFailure(((HandledFailure) state).cause));
        } else {
            target.resumeWith(UrlLauncher.unboxState(state));
        }
    }
}
