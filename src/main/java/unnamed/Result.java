/*
 * Wraps a value that is either a Failure or a success value. Its static helpers also work on the
 * raw value with no Result wrapper around it.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * value is either a Failure or the success value itself. exceptionOrNull gives null for any success,
 * including a null value.
 */
public final class Result implements Serializable {
    public final Object value;

    public Result(Object obj) {
        this.value = obj;
    }

    /**
     * Static so that callers can test a raw try/catch outcome directly, as ClockUpdateThread does
     * with Unit or a Failure.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    /**
     * Failures print through Failure.toString. Any other value, null included, prints as
     * Success(value), for example Success(null).
     */
    public static String describe(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).toString();
        }
        return "Success(" + obj + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Result) {
            return Intrinsics.areEqual(this.value, ((Result) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null maps to 0, which matches equals, where two Results holding null are equal.
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
