package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Turns the five time-format settings (12-hour clock, two-digit hour, seconds, minutes delimiter, seconds delimiter,
 * in that order) into the time format of the font preview, e.g. "HH:mm:ss" or "h.mm".
 */
public final class TimeFormatTransform implements Function2 {
    public static final TimeFormatTransform INSTANCE = new TimeFormatTransform();

    @Override
    public final Object invoke(Object values, Object continuation) {
        Object[] settings = (Object[]) values;
        boolean show12Hour = ((Boolean) settings[0]).booleanValue();
        boolean leadingZero = ((Boolean) settings[1]).booleanValue();
        boolean showSeconds = ((Boolean) settings[2]).booleanValue();
        String minutesDelimiter = String.valueOf(settings[3]);
        String secondsDelimiter = String.valueOf(settings[4]);
        String hour = show12Hour ? (leadingZero ? "hh" : "h") : (leadingZero ? "HH" : "H");
        String pattern = hour + quote(minutesDelimiter) + "mm" + (showSeconds ? quote(secondsDelimiter) + "ss" : "");
        return new TimePreviewFormat(pattern, showSeconds, show12Hour, leadingZero, !show12Hour);
    }

    /** A delimiter as literal text of a date-time pattern. */
    private static String quote(String delimiter) {
        return delimiter.isEmpty() ? "" : "'" + delimiter.replace("'", "''") + "'";
    }
}
