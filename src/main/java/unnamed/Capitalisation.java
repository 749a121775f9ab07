package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** How the date text is capitalised; the order matches the dateCapitalisation string array. */
public enum Capitalisation {
    DATE_CAPITALISATION_NOT_SET_YET("notSet"),
    DATE_CAPITALISATION_AS_IS("asIs"),
    DATE_CAPITALISATION_UPPER_CASE("upperCase"),
    DATE_CAPITALISATION_FIRST_LETTER("firstLetter");

    public static final CapitalisationCompanion Companion = new CapitalisationCompanion();
    /** Constants by their stored value. */
    public static final Map<String, Capitalisation> byValue = new LinkedHashMap<>();

    static {
        for (Capitalisation capitalisation : values()) {
            byValue.put(capitalisation.value, capitalisation);
        }
    }

    public final String value;

    Capitalisation(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
