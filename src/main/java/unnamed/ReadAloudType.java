package unnamed;

/**
 * What the read-aloud service speaks; the service branches on the ordinal, so the order is fixed.
 */
public enum ReadAloudType {
    READ_TIME_12,
    READ_TIME_12_WITH_MARKER,
    READ_TIME_24,
    READ_DATE_DAY_MONTH,
    READ_DATE_WEEKDAY_DAY_MONTH
}
