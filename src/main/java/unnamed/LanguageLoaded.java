/*
 * Loaded subtype of LanguageState that carries its result as an untyped object. Equality, hash
 * code and toString all come from that single field, so two loaded states with equal data compare
 * equal.
 */
package unnamed;

import java.util.Objects;

/** Language state once the engine's language is known. */
public final class LanguageLoaded extends LanguageState {
    public final Object data;

    public LanguageLoaded(Object data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageLoaded)) {
            return false;
        }
        LanguageLoaded other = (LanguageLoaded) obj;
        // Defers to the data's own equals; null data equals null data.
        return Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }

    @Override
    public String toString() {
        return "LanguageLoaded(data=" + data + ")";
    }
}
