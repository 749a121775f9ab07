/*
 * Holds either a LottieComposition or a Throwable, with the other one null. Equality is by
 * composition identity or, for errors, by matching toString text, and hashCode hashes the same
 * pieces.
 */
package unnamed;

import java.util.Arrays;

public final class ResultWrapper {
    public final LottieComposition value;
    public final Throwable error;

    public ResultWrapper(LottieComposition composition) {
        this.value = composition;
        this.error = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResultWrapper) {
                ResultWrapper other = (ResultWrapper) obj;
                LottieComposition value = this.value;
                if (value != null && value == other.value) {
                    return true;
                }
                Throwable error = this.error;
                if (error != null && other.error != null) {
                    // Two IOExceptions that both have the message "x" compare equal although they
                    // are different objects; a composition wrapper never equals an error wrapper.
                    return error.toString().equals(other.error.toString());
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }

    public ResultWrapper(Throwable error) {
        this.error = error;
        this.value = null;
    }
}
