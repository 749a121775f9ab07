/*
 * Value object holding one Locale. Two items are equal when their locales are equal, and the hash
 * code comes from the same field, so items work as map keys and in sets.
 */
package unnamed;

import java.util.Locale;

import java.util.Objects;

/** A language the read-aloud engine offers. */
public final class LanguageItem {
    public final Locale locale;

    public LanguageItem(Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageItem)) {
            return false;
        }
        LanguageItem other = (LanguageItem) obj;
        // A null locale on both sides counts as equal.
        return Objects.equals(locale, other.locale);
    }

    @Override
    public int hashCode() {
        return Objects.hash(locale);
    }

    @Override
    public String toString() {
        return "LanguageItem(locale=" + locale + ")";
    }
}
