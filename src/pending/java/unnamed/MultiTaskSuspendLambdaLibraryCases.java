/*
 * Suspend-lambda body whose behaviour is chosen by switchId: case 6 yields the captured
 * ResultHolder, and case 8 cancels and detaches the current request of a captured
 * ViewTargetRequestManager. invoke gets a fresh instance from create, bound to the continuation
 * passed as p2, and runs its invokeSuspend with Unit. create ignores its value argument and
 * carries captured and switchId over. Any switchId other than 6 or 8 makes invoke, create and
 * invokeSuspend throw IllegalStateException.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.graphics.Typeface;

import coil3.target.ImageViewTarget;

/** Library-internal cases of MultiTaskSuspendLambda (renamed library copies that the app never posts); left out of the build. */
final class MultiTaskSuspendLambdaLibraryCases extends SuspendLambda implements Function2 {
    /**
     * Selects the case in every entry point and is copied unchanged into each instance that create
     * makes.
     */
    public final byte switchId;
    /**
     * Object the selected case works on; each case casts it to its own type.
     */
    public final Object captured;

    public MultiTaskSuspendLambdaLibraryCases(Object captured, Continuation completion, byte switchId) {
        super(2, completion);
        this.switchId = switchId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte sw = switchId;
        Unit unit = Unit.INSTANCE;
        switch (sw) {
            case 8: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((MultiTaskSuspendLambdaLibraryCases) create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ResultHolder resultHolder = (ResultHolder) p1;
                return ((MultiTaskSuspendLambdaLibraryCases) create((Continuation) p2, resultHolder)).invokeSuspend(unit);
            }
        }
        throw new IllegalStateException("Unknown switchId " + sw);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte sw = switchId;
        Object captured = this.captured;
        switch (sw) {
            case 8:
                return new MultiTaskSuspendLambdaLibraryCases((ViewTargetRequestManager) captured, completion, (byte) 8);
            case 6:
                return new MultiTaskSuspendLambdaLibraryCases((ResultHolder) captured, completion, (byte) 6);
        }
        throw new IllegalStateException("Unknown switchId " + sw);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
        byte sw = switchId;
        Typeface typeface = null;
        boolean boolResult = false;
        switch (sw) {
            case 6: {
                // Rethrows the failure if the resumed value carries one, before the captured
                // object is touched.
                ResultKt.throwOnFailure(result);
                ResultHolder holder = (ResultHolder) captured;
                return holder;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                ViewTargetRequestManager holder = (ViewTargetRequestManager) captured;
                ViewTargetRequestDelegate state = holder.currentRequest;
                if (state != null) {
                    Lifecycle lifecycle = state.lifecycle;
                    Job job = state.job;
                    // The job is cancelled before any observer is removed. Observers are removed
                    // only when a lifecycle is present, and the target is removed only if one
                    // exists as well.
                    job.cancel(null);
                    ImageViewTarget viewTarget = state.target;
                    if (viewTarget != null && lifecycle != null) {
                        lifecycle.removeObserver(viewTarget);
                    }
                    if (lifecycle != null) {
                        lifecycle.removeObserver(state);
                    }
                }
                // Cleared even when no request was held, so a second run finds nothing to cancel.
                holder.currentRequest = null;
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException("Unknown switchId " + sw);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is thrown unchanged. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable value) throws T {
        throw (T) value;
    }
}
