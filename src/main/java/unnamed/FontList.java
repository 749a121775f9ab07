package unnamed;

import java.util.List;
import java.util.Locale;

/** Fonts to list, with the locale their names are shown in (null for the default). */
public final class FontList {
    public final List<?> fonts;
    public final Locale locale;

    public FontList(List<?> fonts, Locale locale) {
        this.fonts = fonts;
        this.locale = locale;
    }
}
