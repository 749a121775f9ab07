/*
 * Immutable snapshot the time colour/font screen draws from: the chosen font with its name, loaded
 * typeface and optional locale, the preview's time format, the text colour, and the outline and
 * shadow switches, colours and sizes. The constructor only copies its eighteen arguments, so every
 * field stays fixed and a change means building a new instance. No equals is defined, so two
 * instances with the same values still compare unequal.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Locale;

/** Time colour and font settings as the time colour/font screen shows them; font is the chosen font itself. */
public final class TimeColorFontSettings {
    public final Font font;
    /**
     * Built by TimeFormatTransform from the five time-format settings, so the preview follows the
     * clock's hour, seconds and delimiter choices.
     */
    public final TimePreviewFormat timeFormat;
    public final String fontName;
    public final Locale customLocale;
    public final Typeface typeface;
    /**
     * The text colour is a ColorSetting object, while the outline and shadow colours below are
     * held as plain ints.
     */
    public final ColorSetting color;
    public final boolean outlineEnabled;
    public final int outlineColor;
    public final boolean outlineOnly;
    public final boolean shadowAvailable;
    public final boolean shadowEnabled;
    public final boolean shadowColorEnabled;
    public final int shadowColor;
    public final boolean shadowOnly;
    /** Values of the range rows (outline width, shadow radius and offsets) the screen's range dialogs start from. */
    public final int outlineWidth;
    public final int shadowRadius;
    public final int shadowOffsetX;
    public final int shadowOffsetY;

    public TimeColorFontSettings(Font font, TimePreviewFormat timeFormat, String fontName, Locale customLocale, Typeface typeface, ColorSetting color, boolean outlineEnabled, int outlineColor, boolean outlineOnly, boolean shadowAvailable, boolean shadowEnabled, boolean shadowColorEnabled, int shadowColor, boolean shadowOnly, int outlineWidth, int shadowRadius, int shadowOffsetX, int shadowOffsetY) {
        this.font = font;
        this.timeFormat = timeFormat;
        this.fontName = fontName;
        this.customLocale = customLocale;
        this.typeface = typeface;
        this.color = color;
        this.outlineEnabled = outlineEnabled;
        this.outlineColor = outlineColor;
        this.outlineOnly = outlineOnly;
        this.shadowAvailable = shadowAvailable;
        this.shadowEnabled = shadowEnabled;
        this.shadowColorEnabled = shadowColorEnabled;
        this.shadowColor = shadowColor;
        this.shadowOnly = shadowOnly;
        this.outlineWidth = outlineWidth;
        this.shadowRadius = shadowRadius;
        this.shadowOffsetX = shadowOffsetX;
        this.shadowOffsetY = shadowOffsetY;
    }
}
