package unnamed;

/**
 * Builds the clock's time pattern from the chosen delimiters: the primary format is the 12-hour
 * clock (h), the secondary one the 24-hour clock (H); two-digit hours double the hour letter and
 * seconds are appended only when shown. The delimiter names "Space" and "Empty" stand for a space
 * and for no character.
 */
public final class ClockFormatBuilder {

    private ClockFormatBuilder() {
    }

    public static String buildPrimaryFormat(String minutesDelimiter, String secondsDelimiter, boolean twoDigitHour, boolean hasSeconds) {
        return build(twoDigitHour ? "hh" : "h", minutesDelimiter, secondsDelimiter, hasSeconds);
    }

    public static String buildSecondaryFormat(String minutesDelimiter, String secondsDelimiter, boolean twoDigitHour, boolean hasSeconds) {
        return build(twoDigitHour ? "HH" : "H", minutesDelimiter, secondsDelimiter, hasSeconds);
    }

    private static String build(String hour, String minutesDelimiter, String secondsDelimiter, boolean hasSeconds) {
        StringBuilder sb = new StringBuilder(hour).append(delimiterText(minutesDelimiter)).append("mm");
        if (hasSeconds) {
            sb.append(delimiterText(secondsDelimiter)).append("ss");
        }
        return sb.toString();
    }

    /** The characters a delimiter setting puts between the numbers; letters are quoted so the pattern keeps them as text. */
    public static String delimiterText(String delimiter) {
        if (delimiter == null || "Empty".equals(delimiter)) {
            return "";
        }
        if ("Space".equals(delimiter)) {
            return " ";
        }
        for (int i = 0; i < delimiter.length(); i++) {
            if (Character.isLetter(delimiter.charAt(i))) {
                return "'" + delimiter.replace("'", "''") + "'";
            }
        }
        return delimiter;
    }
}
