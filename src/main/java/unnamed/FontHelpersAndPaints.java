/*
 * Holds the drawing state for a clock face: three ProtoBufferWriter helpers, anti-aliased Paints
 * for each text part and the click areas, plus a Path and an eraser Paint for rounded corners. The
 * constructor creates every object fresh, so each instance owns its own Paints. equals, hashCode
 * and toString follow the value-class pattern over all twelve fields, in the same order.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class FontHelpersAndPaints {
    public final ProtoBufferWriter timeFontHelper;
    /**
     * Helper paired with paintAmPm, kept separate from the time and date helpers.
     */
    public final ProtoBufferWriter ampmFontHelper;
    public final ProtoBufferWriter dateFontHelper;

    public final Paint paintTime;
    public final Paint paintTimeOutlines;
    public final Paint paintAlarmIcon;
    public final Paint paintAmPm;
    public final Paint paintDate;
    public final Paint paintDateOutlines;
    /**
     * Paint kept for the click areas; it gets only the anti-alias flag here.
     */
    public final Paint paintClickAreas;
    /**
     * Starts as an empty Path; the rounded-corner outline must be added to it before it is drawn
     * with the eraser.
     */
    public final Path roundedCornersPath;
    /**
     * Paint in CLEAR transfer mode: whatever shape it draws becomes fully transparent pixels
     * rather than being painted over.
     */
    public final Paint paintRoundedCornersEraser;

    public FontHelpersAndPaints() {
        ProtoBufferWriter timeFontHelper = new ProtoBufferWriter();
        ProtoBufferWriter ampmFontHelper = new ProtoBufferWriter();
        ProtoBufferWriter dateFontHelper = new ProtoBufferWriter();

        // ANTI_ALIAS_FLAG is the only setting made on these Paints here; color, size and typeface
        // are left at their defaults.
        Paint paintTime = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paintTimeOutlines = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paintAlarmIcon = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paintAmPm = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paintDate = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paintDateOutlines = new Paint(Paint.ANTI_ALIAS_FLAG);

        Paint paintClickAreas = new Paint(Paint.ANTI_ALIAS_FLAG);

        Path roundedCornersPath = new Path();
        Paint paintRoundedCornersEraser = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR mode ignores the paint's color, so no color needs to be set for the eraser.
        paintRoundedCornersEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.timeFontHelper = timeFontHelper;
        this.ampmFontHelper = ampmFontHelper;
        this.dateFontHelper = dateFontHelper;

        this.paintTime = paintTime;
        this.paintTimeOutlines = paintTimeOutlines;
        this.paintAlarmIcon = paintAlarmIcon;
        this.paintAmPm = paintAmPm;
        this.paintDate = paintDate;
        this.paintDateOutlines = paintDateOutlines;
        this.paintClickAreas = paintClickAreas;
        this.roundedCornersPath = roundedCornersPath;
        this.paintRoundedCornersEraser = paintRoundedCornersEraser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FontHelpersAndPaints)) return false;

        FontHelpersAndPaints that = (FontHelpersAndPaints) obj;
        // The three helpers are compared by reference. Two instances match only if they share the
        // very same helper objects.
        if (this.timeFontHelper != that.timeFontHelper) return false;
        if (this.ampmFontHelper != that.ampmFontHelper) return false;
        if (this.dateFontHelper != that.dateFontHelper) return false;

        // The Paints and the Path are compared through their own equals methods.
        if (!this.paintTime.equals(that.paintTime)) return false;
        if (!this.paintTimeOutlines.equals(that.paintTimeOutlines)) return false;
        if (!this.paintAlarmIcon.equals(that.paintAlarmIcon)) return false;
        if (!this.paintAmPm.equals(that.paintAmPm)) return false;
        if (!this.paintDate.equals(that.paintDate)) return false;
        if (!this.paintDateOutlines.equals(that.paintDateOutlines)) return false;
        if (!this.paintClickAreas.equals(that.paintClickAreas)) return false;
        if (!this.roundedCornersPath.equals(that.roundedCornersPath)) return false;
        if (!this.paintRoundedCornersEraser.equals(that.paintRoundedCornersEraser)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded as result * 31 + next, in the same order that equals checks them; int
        // overflow simply wraps around.
        int result = this.timeFontHelper.hashCode();
        result = result * 31 + this.ampmFontHelper.hashCode();
        result = result * 31 + this.dateFontHelper.hashCode();
        result = result * 31 + this.paintTime.hashCode();
        result = result * 31 + this.paintTimeOutlines.hashCode();
        result = result * 31 + this.paintAlarmIcon.hashCode();
        result = result * 31 + this.paintAmPm.hashCode();
        result = result * 31 + this.paintDate.hashCode();
        result = result * 31 + this.paintDateOutlines.hashCode();
        result = result * 31 + this.paintClickAreas.hashCode();
        result = result * 31 + this.roundedCornersPath.hashCode();
        result = result * 31 + this.paintRoundedCornersEraser.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, using each object's own toString.
        return "FontHelpersAndPaints(timeFontHelper=" + this.timeFontHelper + ", ampmFontHelper=" + this.ampmFontHelper + ", dateFontHelper=" + this.dateFontHelper + ", paintTime=" + this.paintTime + ", paintTimeOutlines=" + this.paintTimeOutlines + ", paintAlarmIcon=" + this.paintAlarmIcon + ", paintAmPm=" + this.paintAmPm + ", paintDate=" + this.paintDate + ", paintDateOutlines=" + this.paintDateOutlines + ", paintClickAreas=" + this.paintClickAreas + ", roundedCornersPath=" + this.roundedCornersPath + ", paintRoundedCornersEraser=" + this.paintRoundedCornersEraser + ')';
    }
}
