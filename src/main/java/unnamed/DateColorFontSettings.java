/*
 * Immutable bundle of what the date colour and font screen shows about the date text at once:
 * format, font, locale, capitalisation, colour, outline and shadow flags and values, and the
 * starting numbers for the range dialogs. Every field is final and set once by the only
 * constructor with no checks. No equals is defined, so two instances with the same values compare
 * unequal.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Locale;

/** Date colour and font settings as the date colour/font screen shows them. */
public final class DateColorFontSettings {
    public final DatePreviewFormat dateFormat;
    public final String fontName;
    public final Locale customLocale;
    public final Capitalisation capitalisation;
    public final Typeface typeface;
    public final ColorSetting color;
    public final boolean outlineEnabled;
    public final int outlineColor;
    public final boolean outlineOnly;
    public final boolean shadowAvailable;
    public final boolean shadowEnabled;
    public final boolean shadowColorEnabled;
    public final int shadowColor;
    public final boolean shadowOnly;
    /** The chosen font and the values of the range rows (outline width, shadow radius and offsets) the screen's dialogs start from. */
    public final Font font;
    public final int outlineWidth;
    public final int shadowRadius;
    public final int shadowOffsetX;
    public final int shadowOffsetY;

    /**
     * Nineteen positional parameters with same-typed neighbours: three booleans from
     * shadowAvailable to shadowColorEnabled and the four trailing ints from outlineWidth on.
     * Swapping two of them still compiles, so callers must keep this exact order.
     */
    public DateColorFontSettings(DatePreviewFormat dateFormat, String fontName, Locale customLocale, Capitalisation capitalisation, Typeface typeface, ColorSetting color, boolean outlineEnabled, int outlineColor, boolean outlineOnly, boolean shadowAvailable, boolean shadowEnabled, boolean shadowColorEnabled, int shadowColor, boolean shadowOnly, Font font, int outlineWidth, int shadowRadius, int shadowOffsetX, int shadowOffsetY) {
        this.dateFormat = dateFormat;
        this.fontName = fontName;
        this.customLocale = customLocale;
        this.capitalisation = capitalisation;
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
        // Stored alongside typeface; the constructor assigns each one independently and does not
        // check that they agree.
        this.font = font;
        this.outlineWidth = outlineWidth;
        this.shadowRadius = shadowRadius;
        this.shadowOffsetX = shadowOffsetX;
        this.shadowOffsetY = shadowOffsetY;
    }
}
