/*
 * Holds the immutable inputs of one widget bitmap, all set once by the single constructor; several
 * arguments are stored twice, under a descriptive name and a layout-position name, so code reading
 * either name sees the same value.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Everything one widget bitmap is drawn from: pixel size, widget size, the texts and flags. The
 * renderer reads several fields under a second name (for example hour for timeText).
 */
public final class RenderParams {
    public final int width;
    public final int height;
    public final WidgetSize widgetSize;
    public final WidgetSize size;
    public final String timeText;
    public final String hour;
    /** AM/PM text after the time. */
    public final String timeSuffixText;
    public final String minute;
    public final String amPm;
    public final String dateText;
    public final String top;
    public final String separatorPair;
    public final String middle;
    public final String weekdayText;
    public final String bottom;
    public final boolean showSeconds;
    public final boolean centered;
    public final String alarmText;
    public final String subtitle;
    public final String footerText;
    public final String date;
    public final boolean alarmVisible;
    public final boolean hasIcon;
    public final boolean debugGrid;
    public final boolean preview;
    public final Typeface timeTypeface;
    public final Typeface dateTypeface;
    public final boolean highContrast;
    public final boolean textMode;

    /**
     * Each alias pair is written from one argument, so its two names can never disagree: top and
     * dateText, middle and separatorPair, bottom and weekdayText, date and footerText, subtitle
     * and alarmText.
     */
    public RenderParams(int width, int height, WidgetSize widgetSize, String timeText, String timeSuffixText,
            String dateText, String separatorPair, String weekdayText, boolean showSeconds, String alarmText,
            String footerText, boolean alarmVisible, boolean debugGrid, boolean preview, Typeface timeTypeface,
            Typeface dateTypeface, boolean highContrast) {
        this.width = width;
        this.height = height;
        this.widgetSize = widgetSize;
        this.size = widgetSize;
        this.timeText = timeText;
        this.hour = timeText;
        this.timeSuffixText = timeSuffixText;
        this.minute = timeSuffixText;
        this.amPm = alarmText;
        this.dateText = dateText;
        this.top = dateText;
        this.separatorPair = separatorPair;
        this.middle = separatorPair;
        this.weekdayText = weekdayText;
        this.bottom = weekdayText;
        this.showSeconds = showSeconds;
        // centered carries the showSeconds argument, so asking for seconds also sets the centred
        // flag; this constructor cannot set the two apart.
        this.centered = showSeconds;
        this.alarmText = alarmText;
        this.subtitle = alarmText;
        this.footerText = footerText;
        this.date = footerText;
        this.alarmVisible = alarmVisible;
        // hasIcon follows alarmVisible, so it is true exactly when the alarm flag is.
        this.hasIcon = alarmVisible;
        this.debugGrid = debugGrid;
        this.preview = preview;
        this.timeTypeface = timeTypeface;
        this.dateTypeface = dateTypeface;
        this.highContrast = highContrast;
        // textMode mirrors highContrast; debugGrid, preview and the two typefaces have no alias.
        this.textMode = highContrast;
    }
}
