package unnamed;

import java.util.Locale;

import java.util.Objects;

/** A custom date pattern with the locale and letter case it is shown in. */
public final class DateFormatConfig {
    public final String pattern;
    /** The saved pattern the edit started from (equal to pattern when nothing is edited). */
    public final String original;
    public final Locale locale;
    public final CaseMode caseMode;

    public DateFormatConfig(String pattern, Locale locale, CaseMode caseMode) {
        this(pattern, pattern, locale, caseMode);
    }

    public DateFormatConfig(String pattern, String original, Locale locale, CaseMode caseMode) {
        this.pattern = pattern;
        this.original = original;
        this.locale = locale;
        this.caseMode = caseMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateFormatConfig)) {
            return false;
        }
        DateFormatConfig other = (DateFormatConfig) obj;
        return Objects.equals(pattern, other.pattern) && Objects.equals(original, other.original) && Objects.equals(locale, other.locale) && Objects.equals(caseMode, other.caseMode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pattern, original, locale, caseMode);
    }

    @Override
    public String toString() {
        return "DateFormatConfig(pattern=" + pattern + ", locale=" + locale + ", caseMode=" + caseMode + ")";
    }
}
