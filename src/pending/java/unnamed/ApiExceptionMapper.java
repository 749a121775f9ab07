/*
 * Stateless continuation that never returns normally: it casts its input to ApiException and
 * throws a zzom built from a nested field, the message, and the exception as cause.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.zzom;

public final class ApiExceptionMapper implements TaskContinuation {
    public static final ApiExceptionMapper INSTANCE = new ApiExceptionMapper();

    @Override
    public final CallbackFuture apply(Object obj) {
        ApiException apiException = (ApiException) obj;
        throw new zzom(apiException.n.n, apiException.getMessage(), apiException);
    }
}
