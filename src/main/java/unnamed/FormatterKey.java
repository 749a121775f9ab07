/*
 * Value key pairing a locale with a pattern string, for keying date formatters. Both fields are
 * compared by value, and either may be null.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

/** Cache key of a date formatter: the locale and the pattern. */
public final class FormatterKey {
    public final Locale locale;
    public final String pattern;

    public FormatterKey(Locale locale, String pattern) {
        this.locale = locale;
        this.pattern = pattern;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatterKey)) {
            return false;
        }
        FormatterKey other = (FormatterKey) obj;
        return Objects.equals(locale, other.locale) && Objects.equals(pattern, other.pattern);
    }

    @Override
    public int hashCode() {
        // The hash is locale times 31 plus pattern, using the same fields as equals, so equal keys
        // hash alike. A null field contributes 0; for example, the key (null, null) hashes to 0.
        return Objects.hashCode(locale) * 31 + Objects.hashCode(pattern);
    }

    @Override
    public String toString() {
        return "FormatterKey(locale=" + locale + ", pattern=" + pattern + ")";
    }
}
