package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/**
 * Texts the read-aloud feature speaks for each ReadAloudType: the time in a pattern, the day period, and the date.
 */
public final class SpokenTimeFormatter {
    private SpokenTimeFormatter() {
    }

    public static String formatPattern(String pattern, LocalDateTime time) {
        return DateTimeFormatter.ofPattern(pattern).format(time);
    }

    /** The day period (AM/PM marker) of the time in the given locale. */
    public static String formatWithLocale(LocalDateTime time, Locale locale) {
        return DateTimeFormatter.ofPattern("a", locale).format(time);
    }

    /** Day and month, e.g. "17 December" (order per the default locale). */
    public static String formatDayMonth(LocalDateTime time) {
        return DateTimeFormatter.ofPattern("d MMMM").format(time);
    }

    /** Weekday with day and month, e.g. "Thursday, 17 December". */
    public static String formatWeekdayDayMonth(LocalDateTime time) {
        return DateTimeFormatter.ofPattern("EEEE, d MMMM").format(time);
    }
}
