/*
 * State of a screen whose data failed to load. Two states are equal when they hold equal errors,
 * or both hold null.
 */
package unnamed;

import java.util.Objects;

/** Data state of a screen whose data failed to load. */
public final class ErrorState extends DataState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        // Throwable does not override equals, so two states are equal only when they share the
        // same error instance.
        return this == obj || (obj instanceof ErrorState && Objects.equals(error, ((ErrorState) obj).error));
    }

    @Override
    public int hashCode() {
        // A null error hashes to 0, which keeps hashCode consistent with equals.
        return error == null ? 0 : error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(error=" + error + ")";
    }
}
