/*
 * Turns a LocalDateTime into display text for a date setting. formatDate picks the source: a
 * custom pattern when asked, else the preset's own pattern when it is non-empty, else
 * formatPreset, which builds English day and month names from the preset's ordinal. Pattern paths
 * go through formatPattern, which swaps unquoted runs of 'O' for a marker, and then through
 * DateTimeFormatter instances shared in FORMATTER_CACHE. Any failure falls back to the formatter
 * for the empty pattern. The result is then cased and handed to withDayOrdinal with the day of
 * month.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public abstract class DatePatterns {
    /**
     * Keyed by FormatterKey(locale, pattern) and shared by every caller and thread; nothing here
     * removes entries, so it keeps one formatter per distinct locale and pattern pair seen.
     */
    public static final ConcurrentHashMap FORMATTER_CACHE = new ConcurrentHashMap();

    /**
     * 'O' is a DateTimeFormatter pattern letter for a localized zone offset, which a LocalDateTime
     * cannot supply, so each unquoted run is replaced before the pattern is parsed. U+2060 is not
     * a letter, so the formatter copies it into the output as literal text. Example: "d OO MMM"
     * reaches the 'O' at index 2, end stops at 4, one marker is appended and i becomes 3, so the
     * loop resumes at the space after the run.
     */
    public static String formatPattern(String pattern, LocalDateTime time, Locale locale) {
        String pattern2;
        if (kotlin.text.StringsKt.contains(pattern, 'O', false)) {
            StringBuilder sb = new StringBuilder(pattern.length());
            int length = pattern.length();
            boolean quoted = false;
            int i = 0;
            while (i < length) {
                char charAt = pattern.charAt(i);
                // An apostrophe toggles quoting and is kept, so an 'O' inside quotes, as in "'O'",
                // stays literal text for the formatter.
                if (charAt == '\'') {
                    sb.append(charAt);
                    quoted = !quoted;
                } else if (quoted || charAt != 'O') {
                    sb.append(charAt);
                } else {
                    // a run of 'O' letters becomes one marker for the day suffix
                    int end = i;
                    while (true) {
                        if (end >= pattern.length() || pattern.charAt(end) != 'O') {
                            break;
                        }
                        end++;
                    }
                    sb.append('\u2060');
                    i = end - 1;
                }
                i++;
            }
            pattern2 = sb.toString();
        } else {
            pattern2 = pattern;
        }
        String format = time.format(getFormatter(locale, pattern2));
        format.getClass();
        return format;
    }

    /**
     * Any Throwable from parsing the pattern or from formatting is held as a kotlin.Result.Failure
     * only to detect it; the text then comes from the cached empty-pattern formatter for the same
     * locale.
     */
    public static String formatPatternOrFallback(String pattern, LocalDateTime timeState, Locale locale) {
        Object obj;
        try {
            obj = formatPattern(pattern, timeState, locale);
        } catch (Throwable th) {
            obj = new kotlin.Result.Failure(th);
        }
        if (Result.exceptionOrNull(obj) != null) {
            obj = timeState.format(getFormatter(locale, ""));
            obj.getClass();
        }
        return (String) obj;
    }

    /**
     * The getClass calls are null checks that throw NullPointerException for a null argument
     * before any formatting. useCustomPattern wins even when pattern is blank. Otherwise a preset
     * with a non-empty pattern goes through the same fallback path, and only a preset with an
     * empty one uses formatPreset.
     */
    public static String formatDate(sk.quarofen.digiclock.base.data.EnumDateFormat dateFormat2, boolean useCustomPattern, String pattern, Locale localeJava, Font fontRequest, boolean caseOption, Capitalisation capitalisation, LocalDateTime timeState) {
        String cased;
        String formatted;
        dateFormat2.getClass();
        String presetPattern = dateFormat2.pattern;
        pattern.getClass();
        localeJava.getClass();
        fontRequest.getClass();
        capitalisation.getClass();
        if (useCustomPattern) {
            formatted = formatPatternOrFallback(pattern, timeState, localeJava);
        } else if (presetPattern.length() > 0) {
            formatted = formatPatternOrFallback(presetPattern, timeState, localeJava);
        } else {
            formatted = formatPreset(dateFormat2, timeState);
        }
        // Only a PredefinedFontRequest with that one name skips applyCaseMode and is lower-cased
        // in the date's locale. Every other font gets the case mode derived from capitalisation
        // and caseOption.
        if (!(fontRequest instanceof PredefinedFontRequest) || !kotlin.jvm.internal.Intrinsics.areEqual(((PredefinedFontRequest) fontRequest).name, "font44")) {
            cased = ClockLayoutUtils.applyCaseMode(formatted, LogTag.caseModeFor(capitalisation, caseOption));
        } else {
            cased = formatted.toLowerCase(localeJava);
            cased.getClass();
        }
        // The day of month is passed so withDayOrdinal can fill any marker left by an 'O' run.
        return withDayOrdinal(timeState.getDayOfMonth(), cased);
    }

    /**
     * Handles only preset ordinals 20 to 31; any other ordinal returns the empty starting value of
     * str. Cases 22 and 23 build their text with + and break to the shared return, while the rest
     * return directly. Example: ordinal 21 on 5 March gives "March", a space, then 5 followed by
     * daySuffix(5).
     */
    public static String formatPreset(sk.quarofen.digiclock.base.data.EnumDateFormat dateFormat2, LocalDateTime timeState) {
        String str = "";
        dateFormat2.getClass();
        int dayOfMonth = timeState.getDayOfMonth();
        Month month = timeState.getMonth();
        int year = timeState.getYear();
        DayOfWeek dayOfWeek = timeState.getDayOfWeek();
        switch (dateFormat2.ordinal()) {
            case 20:
                month.getClass();
                return StringUtils2.concat3(dayOfMonthWithSuffix(dayOfMonth), " ", monthNameFull(month));
            case 21:
                month.getClass();
                return StringUtils2.concat3(monthNameFull(month), " ", dayOfMonthWithSuffix(dayOfMonth));
            case 22:
                month.getClass();
                str = dayOfMonthWithSuffix(dayOfMonth) + ' ' + monthNameFull(month) + ", " + year;
                break;
            case 23:
                month.getClass();
                str = monthNameFull(month) + ' ' + dayOfMonthWithSuffix(dayOfMonth) + ", " + year;
                break;
            case 24:
                dayOfWeek.getClass();
                month.getClass();
                return ValueUtils.concatStrings(dayNameEmpty(dayOfWeek), " ", dayOfMonthWithSuffix(dayOfMonth), " ", monthNameFull(month));
            case 25:
                dayOfWeek.getClass();
                month.getClass();
                return ValueUtils.concatStrings(dayNameFull(dayOfWeek), " ", dayOfMonthWithSuffix(dayOfMonth), " ", monthNameFull(month));
            case 26:
                dayOfWeek.getClass();
                month.getClass();
                return ValueUtils.appendStringInt(new StringBuilder(StringUtils2.concat5(dayNameFull(dayOfWeek), " ", dayOfMonthWithSuffix(dayOfMonth), " ", monthNameFull(month))), ", ", year);
            case 27:
                dayOfWeek.getClass();
                month.getClass();
                return ValueUtils.appendStringInt(new StringBuilder(StringUtils2.concat5(dayNameFull(dayOfWeek), " the ", dayOfMonthWithSuffix(dayOfMonth), "", monthNameFull(month))), ", ", year);
            case 28:
                dayOfWeek.getClass();
                month.getClass();
                return ValueUtils.concatStrings(dayNameFull(dayOfWeek), ", ", monthNameFull(month), " ", dayOfMonthWithSuffix(dayOfMonth));
            case 29:
                dayOfWeek.getClass();
                month.getClass();
                return ValueUtils.concatStrings(dayNameEmpty(dayOfWeek), ", ", monthNameFull(month), " ", dayOfMonthWithSuffix(dayOfMonth));
            case 30:
                dayOfWeek.getClass();
                month.getClass();
                return ValueUtils.concatStrings(dayNameFull(dayOfWeek), ", ", monthNameShort(month), " ", dayOfMonthWithSuffix(dayOfMonth));
            case 31:
                dayOfWeek.getClass();
                month.getClass();
                return ValueUtils.concatStrings(dayNameEmpty(dayOfWeek), ", ", monthNameShort(month), " ", dayOfMonthWithSuffix(dayOfMonth));
        }
        return str;
    }

    /**
     * The suffix follows the number with no separator, e.g. 21 then daySuffix(21).
     */
    public static String dayOfMonthWithSuffix(int i) {
        return i + daySuffix(i);
    }

    /**
     * The default branch can only run for a value outside the seven constants; it reports through
     * ErrorReporter and returns null.
     */
    public static String dayNameFull(DayOfWeek dayOfWeek) {
        switch (dayOfWeek) {
            case MONDAY:
                return "Monday";
            case TUESDAY:
                return "Tuesday";
            case WEDNESDAY:
                return "Wednesday";
            case THURSDAY:
                return "Thursday";
            case FRIDAY:
                return "Friday";
            case SATURDAY:
                return "Saturday";
            case SUNDAY:
                return "Sunday";
            default:
                ErrorReporter.noBranchMatched();
                return null;
        }
    }

    public static String dayNameEmpty(DayOfWeek dayOfWeek) {
        switch (dayOfWeek) {
            case MONDAY:
                return "";
            case TUESDAY:
                return "";
            case WEDNESDAY:
                return "";
            case THURSDAY:
                return "";
            case FRIDAY:
                return "";
            case SATURDAY:
                return "";
            case SUNDAY:
                return "";
            default:
                ErrorReporter.noBranchMatched();
                return null;
        }
    }

    /**
     * A cache miss builds a formatter whose digits follow the locale's DecimalStyle. putIfAbsent
     * then settles races: if another thread stored a formatter first, that one is returned and
     * this one is dropped, so every caller for a key shares one instance. An invalid pattern
     * throws from ofPattern before anything is cached.
     */
    public static DateTimeFormatter getFormatter(Locale locale, String str) {
        FormatterKey key = new FormatterKey(locale, str);
        Object obj = FORMATTER_CACHE.get(key);
        if (obj == null) {
            DateTimeFormatter format = DateTimeFormatter.ofPattern(str, locale).withDecimalStyle(DecimalStyle.of(locale));
            Object putIfAbsent = FORMATTER_CACHE.putIfAbsent(key, format);
            if (putIfAbsent != null) {
                obj = putIfAbsent;
            } else {
                obj = format;
            }
        }
        obj.getClass();
        return (DateTimeFormatter) obj;
    }

    public static String monthNameFull(Month month) {
        switch (month) {
            case JANUARY:
                return "January";
            case FEBRUARY:
                return "February";
            case MARCH:
                return "March";
            case APRIL:
                return "April";
            case MAY:
                return "May";
            case JUNE:
                return "June";
            case JULY:
                return "July";
            case AUGUST:
                return "August";
            case SEPTEMBER:
                return "September";
            case OCTOBER:
                return "October";
            case NOVEMBER:
                return "November";
            case DECEMBER:
                return "December";
            default:
                ErrorReporter.noBranchMatched();
                return null;
        }
    }

    public static String monthNameShort(Month month) {
        switch (month) {
            case JANUARY:
                return "";
            case FEBRUARY:
                return "";
            case MARCH:
                return "";
            case APRIL:
                return "";
            case MAY:
                return "May";
            case JUNE:
                return "";
            case JULY:
                return "";
            case AUGUST:
                return "";
            case SEPTEMBER:
                return "";
            case OCTOBER:
                return "";
            case NOVEMBER:
                return "";
            case DECEMBER:
                return "Dec";
            default:
                ErrorReporter.noBranchMatched();
                return null;
        }
    }

    /**
     * Seven days have their own branch: 1, 2, 3, 21, 22, 23 and 31. Day 23 breaks out of the
     * switch and reaches the same return as day 3, and every other value takes the switch's
     * default.
     */
    public static String daySuffix(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 31) {
                        return "";
                    }
                    switch (i) {
                        case 21:
                            return "";
                        case 22:
                            return "";
                        case 23:
                            break;
                        default:
                            return "";
                    }
                }
                return "";
            }
            return "";
        }
        return "";
    }

    public static LocalDateTime now() {
        LocalDateTime now = LocalDateTime.now();
        now.getClass();
        return now;
    }

    /**
     * Strings without the U+2060 marker come back unchanged.
     */
    public static String withDayOrdinal(int day, String formatted) {
        if (kotlin.text.StringsKt.contains(formatted, '\u2060', false)) {
            return TextUtilsKt.replaceAllLiteral(formatted, "", daySuffix(day));
        }
        return formatted;
    }
}
