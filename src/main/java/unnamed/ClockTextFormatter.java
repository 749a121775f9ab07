package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import sk.quarofen.digiclock.base.data.EnumApPmLetterCase;

/**
 * The texts of one widget bitmap (RenderParams) from a configuration and one instant: the time, its
 * widest-digit mask used to fit the text size, the two lines of the two-line (2x2) layout, AM/PM
 * and the date.
 */
public final class ClockTextFormatter {
    private ClockTextFormatter() {
    }

    /** The instant the widget shows: now shifted by the configured offset in seconds. */
    public static LocalDateTime now(ConfigurationSnapshot config) {
        LocalDateTime now = LocalDateTime.now();
        return config.timeOffset != 0 ? now.plusSeconds(config.timeOffset) : now;
    }

    private static String quote(String text) {
        text = "Space".equals(text) ? " " : "Empty".equals(text) ? "" : text; // the delimiter dialog's stored tokens
        return text.isEmpty() ? "" : "'" + text.replace("'", "''") + "'";
    }

    private static String hourPattern(ConfigurationSnapshot config) {
        if (config.show12) {
            return config.showHour2Ch ? "hh" : "h";
        }
        return config.showHour2Ch ? "HH" : "H";
    }

    /** The time as drawn, e.g. "9:05" or "09:05:30", with the configured delimiters. */
    public static String formatTime(ConfigurationSnapshot config, LocalDateTime time, boolean showSeconds) {
        String pattern = hourPattern(config) + quote(config.timeDelimiterMinutes) + "mm"
                + (showSeconds ? quote(config.timeDelimiterSeconds) + "ss" : "");
        return time.format(DateTimeFormatter.ofPattern(pattern, config.outputLocale));
    }

    /** The time text with every digit replaced by the font's widest digit, so the fitted size does not change each minute. */
    public static String formatTimeMask(ConfigurationSnapshot config, LocalDateTime time, boolean showSeconds, char widestDigit) {
        String text = formatTime(config, time, showSeconds);
        StringBuilder mask = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            mask.append(Character.isDigit(c) ? widestDigit : c);
        }
        return mask.toString();
    }

    /** The upper line of the two-line layout (the hours); empty for one-line layouts. */
    public static String formatHours(ConfigurationSnapshot config, LocalDateTime time, boolean twoLine) {
        if (!twoLine) {
            return "";
        }
        return time.format(DateTimeFormatter.ofPattern(hourPattern(config), config.outputLocale));
    }

    /** The lower line of the two-line layout (the minutes). */
    public static String formatMinutes(ConfigurationSnapshot config, LocalDateTime time) {
        return time.format(DateTimeFormatter.ofPattern("mm", config.outputLocale));
    }

    /** AM/PM in the configured letter case, or empty when the clock is 24-hour or AM/PM is hidden. */
    public static String formatAmPm(ConfigurationSnapshot config, LocalDateTime time) {
        if (!config.show12 || !config.showAmPm) {
            return "";
        }
        String amPm = time.format(DateTimeFormatter.ofPattern("a", config.outputLocale));
        return config.ampmLetterCase == EnumApPmLetterCase.UPPER_CASE ? amPm.toUpperCase(config.outputLocale) : amPm.toLowerCase(config.outputLocale);
    }

    /** The date line, or empty when the date is hidden. */
    public static String formatDate(ConfigurationSnapshot config, LocalDateTime time) {
        if (!config.showDate) {
            return "";
        }
        return DatePatterns.formatDate(config.dateFormat, config.dateEnableCustomFormat, config.dateCustomFormat, config.outputLocale,
                config.dateFont, config.dateUppercaseLetters, config.dateCapitalisation, time);
    }

    /** Whether the alarm icon shows: the configuration asks for it and the system has a next alarm clock set. */
    public static boolean isAlarmVisible(ConfigurationSnapshot config, android.content.Context context) {
        if (!config.showAlarm) {
            return false;
        }
        try {
            return sk.quarofen.digiclock.base.extensions.ContextExtensionsKt.hasNextAlarm(context);
        } catch (RuntimeException e) {
            // A failing alarm service query shows no alarm icon rather than failing the render.
            return false;
        }
    }
}
