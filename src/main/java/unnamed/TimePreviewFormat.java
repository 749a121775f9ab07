package unnamed;

import java.util.Objects;

/** How the time is written in the font preview: its pattern and the parts that are shown. */
public final class TimePreviewFormat {
    public final String pattern;
    public final boolean showSeconds;
    public final boolean showAmPm;
    public final boolean leadingZero;
    public final boolean use24Hour;

    /**
     * Arguments are stored as given, in this order; TimeFormatTransform passes the 12-hour switch
     * as showAmPm and its negation as use24Hour.
     */
    public TimePreviewFormat(String pattern, boolean showSeconds, boolean showAmPm, boolean leadingZero, boolean use24Hour) {
        this.pattern = pattern;
        this.showSeconds = showSeconds;
        this.showAmPm = showAmPm;
        this.leadingZero = leadingZero;
        this.use24Hour = use24Hour;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimePreviewFormat)) {
            return false;
        }
        TimePreviewFormat other = (TimePreviewFormat) obj;
        // Value equality over all five fields. For example, a 24-hour clock with two-digit hour,
        // seconds and ":" delimiters yields "HH':'mm':'ss", showAmPm false, use24Hour true, and
        // two such instances are equal.
        return Objects.equals(pattern, other.pattern) && showSeconds == other.showSeconds && showAmPm == other.showAmPm
                && leadingZero == other.leadingZero && use24Hour == other.use24Hour;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so equal formats share a hash code.
        return Objects.hash(pattern, showSeconds, showAmPm, leadingZero, use24Hour);
    }

    @Override
    public String toString() {
        return "TimePreviewFormat(pattern=" + pattern + ", showSeconds=" + showSeconds + ", showAmPm=" + showAmPm + ", leadingZero=" + leadingZero + ", use24Hour=" + use24Hour + ")";
    }
}
