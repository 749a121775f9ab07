/*
 * Value holding the dismissed flag. PredefinedMaskFragment finishes its activity when a state with
 * dismissed true arrives.
 */
package unnamed;

import java.util.Objects;

/** State of the date preview: whether the user dismissed it (the pattern was saved). */
public final class PreviewState {
    public final boolean dismissed;

    public PreviewState(boolean dismissed) {
        this.dismissed = dismissed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewState)) {
            return false;
        }
        PreviewState other = (PreviewState) obj;
        // Objects.equals boxes both booleans; the result is the same as comparing with ==.
        return Objects.equals(dismissed, other.dismissed);
    }

    @Override
    public int hashCode() {
        // Hashes as 31 + Boolean.hashCode(dismissed): 1262 for true, 1268 for false.
        return Objects.hash(dismissed);
    }

    @Override
    public String toString() {
        return "PreviewState(dismissed=" + dismissed + ")";
    }
}
