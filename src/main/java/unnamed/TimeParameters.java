/*
 * Immutable holder of six time switches. TimeRowClickLambda passes use24Hour, showSeconds and
 * leadingZero to the delimiter dialog as its arguments.
 */
package unnamed;

/** Time settings shown on the time parameters screen. */
public final class TimeParameters {
    public final boolean use24Hour;
    public final boolean showSeconds;
    public final boolean leadingZero;
    public final boolean showAmPm;
    public final boolean blinkingSeparator;
    public final boolean smallSeconds;

    public TimeParameters(boolean use24Hour, boolean showSeconds, boolean leadingZero, boolean showAmPm, boolean blinkingSeparator, boolean smallSeconds) {
        this.use24Hour = use24Hour;
        this.showSeconds = showSeconds;
        this.leadingZero = leadingZero;
        this.showAmPm = showAmPm;
        this.blinkingSeparator = blinkingSeparator;
        this.smallSeconds = smallSeconds;
    }
}
