/*
 * Caches the device's current UTC offset in minutes and a lowercase language-country tag; each
 * getter calls ensureLoaded before reading its field.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends PreferenceWrapper {
    public long offsetMinutes;
    public String localeTag;

    @Override
    public final boolean updateLocale() {
        final Calendar calendar = Calendar.getInstance();
        // Zone and daylight offsets are both in milliseconds, so UTC+1 with DST in force gives
        // (3,600,000 + 3,600,000) / 60,000 = 120.
        offsetMinutes = (calendar.get(Calendar.ZONE_OFFSET)
                + calendar.get(Calendar.DST_OFFSET)) / 60000L;

        final Locale locale = Locale.getDefault();
        String lang = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // A locale with no country gives a tag ending in a dash, such as en-.
        localeTag = lang + '-' + country;
        return false;
    }

    public LocaleInfo(final Context2 ctx) {
        super(ctx, 0);
    }

    public final long getOffsetMinutes() {
        ensureLoaded();
        return offsetMinutes;
    }

    /** Lowercase language and country joined by a dash. */
    public final String getLocaleTag() {
        ensureLoaded();
        return localeTag;
    }
}
