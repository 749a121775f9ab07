package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Marker of suspend lambdas: getType() is the lambda's arity; COROUTINE_SUSPENDED is the value a
 * suspending call returns when it suspended.
 */
public interface SuspendMarker {
    Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    int getType();
}
