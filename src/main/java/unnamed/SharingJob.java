package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Sharing coroutine of a lazily started state flow (kind 0): it waits for the first subscriber of
 * state, then collects source into state for as long as the sharing scope lives.
 */
public final class SharingJob extends SuspendLambda implements Function2 {
    public final Object started;
    public final Flow source;
    public final Object state;
    public final Object initial;
    public final byte kind;
    public int label;

    public SharingJob(Object started, Flow source, Object state, Object initial, Continuation completion, byte kind) {
        super(2, completion);
        this.started = started;
        this.source = source;
        this.state = state;
        this.initial = initial;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SharingJob(this.started, this.source, this.state, this.initial, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SharingJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        MutableStateFlow target = (MutableStateFlow) this.state;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Suspends until the state flow has its first subscriber.
                Object first = FlowKt.first(target.getSubscriptionCount(), new Function2() {
                    @Override
                    public Object invoke(Object count, Object continuation) {
                        return Boolean.valueOf(((Integer) count).intValue() > 0);
                    }
                }, this);
                if (first == suspended) {
                    return suspended;
                }
            }
            // fall through: a subscriber is there
            case 1: {
                ResultKt.throwOnFailure(result);
                this.label = 2;
                // The state flow is the collector: every upstream value becomes its value.
                Object collected = this.source.collect(target, this);
                if (collected == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
