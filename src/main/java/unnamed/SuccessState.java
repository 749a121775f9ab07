/*
 * Wraps loaded data in a DataState value whose equality, hash and text depend on the data alone.
 */
package unnamed;

import java.util.Objects;

/** Data state holding the loaded data of a screen. */
public final class SuccessState extends DataState {
    public final Object data;

    public SuccessState(Object data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SuccessState && Objects.equals(data, ((SuccessState) obj).data));
    }

    @Override
    public int hashCode() {
        // Null data hashes to 0, which matches equals, where two null-data states are equal.
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + data + ")";
    }
}
