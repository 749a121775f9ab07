/*
 * A two-argument coroutine body that writes a long into one of two holders, chosen by a variant
 * byte set in the constructor. Variant 0 targets a ReviewManager and keeps its value from
 * construction. Variant 1 targets a DataSnapshotRepository and takes its value from the first
 * argument given to invoke or create. invoke builds a fresh instance through create and runs
 * invokeSuspend on it, and that step does the write.
 */
package unnamed;
import unnamed.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PageLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 or 1. It picks the branch in invoke, create and invokeSuspend, and decides the type that
     * target is cast to.
     */
    public final byte variant;
    public final Object target;
    /**
     * The long to be written. Variant 0 sets it in the constructor; variant 1 sets it in create.
     */
    public long value;

    public PageLoadCoroutine(ReviewManager reviewManager, long j, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.target = reviewManager;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        // For variant 0 the first argument is the coroutine scope. create ignores it, so the new
        // instance carries this.value.
        switch (b) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                PageLoadCoroutine pageLoadCoroutine = (PageLoadCoroutine) create(continuation, coroutineScope);
                pageLoadCoroutine.invokeSuspend(unit);
                return unit;
            default:
                // Here the first argument must be a Number. For example, passing 42 creates an
                // instance whose value is 42L.
                PageLoadCoroutine pageLoadCoroutine3 = (PageLoadCoroutine) create((Continuation) obj2, Long.valueOf(((Number) obj).longValue()));
                pageLoadCoroutine3.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.variant;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                // Copies the stored value so that each new invocation writes the same number.
                return new PageLoadCoroutine((ReviewManager) obj2, this.value, continuation);
            default:
                PageLoadCoroutine pageLoadCoroutine = new PageLoadCoroutine((DataSnapshotRepository) obj2, continuation);
                pageLoadCoroutine.value = ((Number) obj).longValue();
                return pageLoadCoroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                // The resumed result goes through ResultUtils.throwOnFailure before any state is
                // touched.
                ResultUtils.throwOnFailure(obj);
                ((ReviewManager) obj2).counters.lastReview.holder.setValue(this.value);
                return Unit.INSTANCE;
            default:
                long j = this.value;
                ResultUtils.throwOnFailure(obj);
                ((DataSnapshotRepository) obj2).lastValue = j;
                return Unit.INSTANCE;
        }
    }

    public PageLoadCoroutine(DataSnapshotRepository dataSnapshotRepository, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.target = dataSnapshotRepository;
    }
}
