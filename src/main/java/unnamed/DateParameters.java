/*
 * Immutable snapshot of the date parameters screen: the constructor stores each of its nine
 * arguments unchanged and derives nothing, so every change needs a new instance. The two enabled
 * flags are not computed from showDate or customFormat here; whoever builds the object must pass
 * values that agree with them.
 */
package unnamed;

import java.util.Locale;

/** Date settings shown on the date parameters screen, with the enabled state of its rows. */
public final class DateParameters {
    public final boolean showDate;
    public final Capitalisation capitalisation;
    public final sk.quarofen.digiclock.base.data.EnumDatePosition position;
    public final sk.quarofen.digiclock.base.data.EnumDateFormat style;
    public final Locale locale;
    public final String customFormat;
    public final boolean optionChecked;
    /**
     * Kept exactly as passed in; nothing in this class checks it against showDate or the custom
     * format setting.
     */
    public final boolean styleEnabled;
    public final boolean customFormatEnabled;

    public DateParameters(boolean showDate, Capitalisation capitalisation, sk.quarofen.digiclock.base.data.EnumDatePosition position, sk.quarofen.digiclock.base.data.EnumDateFormat style, Locale locale, String customFormat, boolean optionChecked, boolean styleEnabled, boolean customFormatEnabled) {
        this.showDate = showDate;
        this.capitalisation = capitalisation;
        this.position = position;
        this.style = style;
        this.locale = locale;
        this.customFormat = customFormat;
        this.optionChecked = optionChecked;
        this.styleEnabled = styleEnabled;
        this.customFormatEnabled = customFormatEnabled;
    }
}
