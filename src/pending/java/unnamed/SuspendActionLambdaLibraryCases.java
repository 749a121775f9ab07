/*
 * Runs a blocking block inside a coroutine so that cancelling the job in the scope's context can
 * interrupt it, packaged as a Kotlin suspend lambda whose behaviour is chosen by a byte switchId.
 * A caller reaches the work through invoke, which calls create to build a fresh instance holding
 * the block as target and the scope as argument, then starts that instance with
 * invokeSuspend(Unit). Only switchId 27 has a case; every other id ends in IllegalStateException
 * in invokeSuspend, invoke and create alike. Throwables leave through rethrow$ without being
 * wrapped.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.view.View;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

/** Library-internal cases of SuspendActionLambda (renamed library copies that the app never posts); left out of the build. */
final class SuspendActionLambdaLibraryCases extends SuspendLambda implements Function2 {
    /**
     * Selects the case in invokeSuspend, invoke and create; create passes it on to the new
     * instance, so a copy keeps the same behaviour.
     */
    public final byte switchId;
    /**
     * Not final because create assigns the CoroutineScope here after the constructor has run.
     */
    public Object argument;
    public final Object target;

    public SuspendActionLambdaLibraryCases(View view, Continuation completion, BaseFragment fragment, byte b) {
        super(2, completion);
        this.switchId = b;
        this.argument = view;
        this.target = fragment;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        try {
            byte r = this.switchId;
            int i = -1;
            boolean result = true;
            int index = 0;
            Object data2 = null;
            switch (r) {
                case 27: {
                    // Runs the blocking task so that cancelling the parent job interrupts it.
                    try {
                        CoroutineScope scope = (CoroutineScope) this.argument;
                        // If the resumed data carries a failure, it is rethrown here before any
                        // blocking work starts.
                        ResultUtils.throwOnFailure(data);
                        CoroutineContext coroutineContext = scope.getCoroutineContext();
                        kotlin.jvm.functions.Function0 block = (kotlin.jvm.functions.Function0) this.target;
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            InterruptibleState interruptibleState = new InterruptibleState();
                            // The completion handle is stored in the state object so that clear()
                            // can remove the registration once the block has finished.
                            interruptibleState.cancelHandle = JobUtils.invokeOnCompletion(JobUtils.jobOf(coroutineContext), true, interruptibleState);
                            while (true) {
                                Unsafe unsafe = UnsafeAccess.UNSAFE;
                                long offset = InterruptibleState.STATE_OFFSET;
                                // A volatile read is used so that a state change made by the job's
                                // completion handler on another thread is seen here.
                                int current = unsafe.getIntVolatile(interruptibleState, offset);
                                if (current != 0) {
                                    // State 0 after a successful swap, or state 2 or 3, leaves the
                                    // loop and runs the block; any other value is rejected by
                                    // invalidState.
                                    if (current != 2 && current != 3) {
                                        InterruptibleState.invalidState(current);
                                        throw null;
                                    }
                                } else if (!unsafe.compareAndSwapInt(interruptibleState, offset, current, 0)) {
                                    // A failed swap means the state changed between the read and
                                    // the swap, so the loop reads it again.
                                    continue;
                                }
                                try {
                                    return block.invoke();
                                } finally {
                                    // clear() runs whether the block returns or throws, so the
                                    // state never stays registered after this call.
                                    interruptibleState.clear();
                                }
                            }
                        } catch (InterruptedException e) {
                            // Interruption is reported as a CancellationException that keeps the
                            // InterruptedException as its cause, so the coroutine sees it as
                            // cancellation rather than as a failure.
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                        }
                    } catch (Throwable th) {
                        throw rethrow$(th);
                    }
                }
            }
            throw new IllegalStateException("Unexpected switchId: " + r);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte r = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch (r) {
            case 27:
                // The scope arrives as the first argument and the completion continuation as the
                // second; the new instance starts with Unit as its resume value.
                return ((SuspendActionLambdaLibraryCases) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
        }
        throw new IllegalStateException("Unexpected switchId: " + r);
    }

    @Override
    public final Continuation create(Continuation completion, Object data) {
        byte r = this.switchId;
        Object target = this.target;
        switch (r) {
            case 27: {
                SuspendActionLambdaLibraryCases lambda = new SuspendActionLambdaLibraryCases((kotlin.jvm.functions.Function0) target, completion, (byte) 27);
                lambda.argument = data;
                return lambda;
            }
        }
        throw new IllegalStateException("Unexpected switchId: " + r);
    }

    /**
     * argument stays null here and is set by create before the instance is started.
     */
    public SuspendActionLambdaLibraryCases(Object obj, Continuation completion, byte b) {
        super(2, completion);
        this.switchId = b;
        this.target = obj;
    }

    public SuspendActionLambdaLibraryCases(Object obj, Object obj2, Continuation completion, byte b) {
        super(2, completion);
        this.switchId = b;
        this.argument = obj;
        this.target = obj2;
    }

    /**
     * Declaring a RuntimeException return lets callers write "throw rethrow$(th)". The cast to T
     * is erased at run time, so the original throwable propagates unchanged and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
