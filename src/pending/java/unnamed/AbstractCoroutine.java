/*
 * Forms the base of a coroutine that is at once its own Job, its Continuation and its
 * CoroutineScope. The constructor attaches it to the parent job found in the given context and
 * stores a context that includes this object. startWithMode launches the body according to the
 * start mode. Results arrive through resumeWith, which turns them into a completion state.
 * onCompletion then hands that state to the onCancelled or onSuccess hook that subclasses
 * override.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.DispatchException;

public abstract class AbstractCoroutine extends JobBase implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext context2, boolean z) {
        super(z);
        // The parent is read from the incoming context before this object is added to it. Code
        // running in the stored context then finds this coroutine under the Job key.
        CoroutineContextEntryAccessor job = (CoroutineContextEntryAccessor) context2.get(kotlinx.coroutines.Job.Key);
        initParentJob(job);
        this.context = context2.plus(this);
    }

    @Override // unnamed.JobBase
    public final String cancelMessage() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override // unnamed.JobBase
    public final void handleException(CompletionHandlerException completionHandlerException) {
        Collections2.handleCoroutineException(this.context, completionHandlerException);
    }

    @Override // unnamed.JobBase
    public final String nameString() {
        return super.nameString();
    }

    @Override // unnamed.JobBase
    public final void onCompletion(Object obj) {
        // A failure arrives wrapped in HandledFailure. Its handled flag is read as a volatile int,
        // and 1 means true.
        if (obj instanceof HandledFailure) {
            HandledFailure handledFailure = (HandledFailure) obj;
            onCancelled(handledFailure.cause, UnsafeHolder.UNSAFE.getIntVolatile(handledFailure, HandledFailure.HANDLED_OFFSET) == 1);
        } else {
            onSuccess(obj);
        }
    }

    public void onCancelled(Throwable th, boolean z) {
    }

    public void onSuccess(Object obj) {
    }

    public final void startWithMode(kotlinx.coroutines.CoroutineStart mode, AbstractCoroutine abstractCoroutine, Function2 function2) {
        Unit unit = Unit.INSTANCE;
        // Ordinals follow kotlinx CoroutineStart. DEFAULT dispatches cancellably, LAZY does
        // nothing here, ATOMIC resumes without a cancellation check, and UNDISPATCHED runs the
        // body on the current thread until it first suspends.
        switch (mode.ordinal()) {
            case 0:
                try {
                    Collections2.resumeCancellable(Preconditions.intercepted(Preconditions.createCoroutine(abstractCoroutine, this, function2)), unit);
                    return;
                } catch (Throwable th) {
                    Throwable th2 = th;
                    // A DispatchException is unwrapped to the throwable in its n field before it
                    // is reported.
                    if (th instanceof DispatchException) {
                        th2 = ((DispatchException) th).n;
                    }
                    resumeWith(FailureFactory.createFailure(th2));
                    // Under DEFAULT, a start failure both fails this coroutine and propagates to
                    // the caller. sneakyThrow lets a checked throwable escape without a throws
                    // clause.
                    throw sneakyThrow(th2);
                }
            case 1:
                return;
            case 2:
                Preconditions.intercepted(Preconditions.createCoroutine(abstractCoroutine, this, function2)).resumeWith(unit);
                return;
            case 3:
                Object result;
                try {
                    CoroutineContext context2 = this.context;
                    // The context is entered for the undispatched run, and the finally block
                    // restores the previous value even if the body throws.
                    Object oldValue = LazyFactory.enterContext(context2, null);
                    try {
                        // A plain lambda goes through callUndispatched, while a BaseContinuation
                        // is checked for arity 2 and invoked directly.
                        if (!(function2 instanceof BaseContinuation)) {
                            result = Preconditions.callUndispatched(function2, abstractCoroutine, this);
                        } else {
                            LazyFactory.checkArity(2, function2);
                            result = function2.invoke(abstractCoroutine, this);
                        }
                    } finally {
                        LazyFactory.exitContext(context2, oldValue);
                    }
                } catch (Throwable th3) {
                    // Unlike DEFAULT, a failure under UNDISPATCHED only completes the coroutine
                    // exceptionally and is not rethrown.
                    Throwable th4 = th3;
                    if (th3 instanceof DispatchException) {
                        th4 = ((DispatchException) th3).n;
                    }
                    resumeWith(FailureFactory.createFailure(th4));
                    return;
                }
                // COROUTINE_SUSPENDED means the body will resume this continuation later, so only
                // an immediate value completes it here.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(result);
                }
                return;
            default:
                ErrorReporter.report();
                return;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override // kotlin.coroutines.Continuation
    public final void resumeWith(Object obj) {
        Throwable exception = Result.exceptionOrNull(obj);
        // A failed Result becomes a HandledFailure with handled set to false, and a success value
        // is passed on raw. If the returned state equals UrlLauncher.RETRY, afterCompletion is
        // skipped.
        Object state = tryMakeCompleting(exception != null ? new HandledFailure(exception, false) : obj);
        if (state == UrlLauncher.RETRY) {
            return;
        }
        afterCompletion(state);
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
