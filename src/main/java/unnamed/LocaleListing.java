/*
 * Immutable value pairing the offered locales with the chosen one, compared by value so a state
 * flow or a diff can tell when either part changed.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/** Data of the locale picker: the locales to offer and the one currently chosen. */
public final class LocaleListing {
    public final List<Locale> locales;
    public final Locale selectedLocale;

    public LocaleListing(List<Locale> locales, Locale selectedLocale) {
        this.locales = locales;
        this.selectedLocale = selectedLocale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleListing)) {
            return false;
        }
        LocaleListing other = (LocaleListing) obj;
        // Either field may be null, and two nulls count as equal; the lists compare element by
        // element in order.
        return Objects.equals(locales, other.locales) && Objects.equals(selectedLocale, other.selectedLocale);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(locales) * 31 + Objects.hashCode(selectedLocale);
    }
}
