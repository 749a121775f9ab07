package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/** A pending choice of speech language: the locales the engine offers and the language tag now selected. */
public final class LocaleChoice {
    public final List<Locale> locales;
    public final String selected;

    public LocaleChoice(List<Locale> locales, String selected) {
        this.locales = locales;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleChoice)) {
            return false;
        }
        LocaleChoice other = (LocaleChoice) obj;
        return Objects.equals(locales, other.locales) && Objects.equals(selected, other.selected);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(locales) * 31 + Objects.hashCode(selected);
    }
}
