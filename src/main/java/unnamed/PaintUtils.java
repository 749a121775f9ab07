package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Paint set-up of the widget clock text (time shadow, time outline, AM/PM) and small stream and number helpers. */
public final class PaintUtils {

    private PaintUtils() {
    }

    /** The time shadow, or none (a zero radius also clears a shadow left on a reused paint). */
    public static void applyTimeShadow(Paint paint, ConfigurationSnapshot config, int shadowColor) {
        if (config.timeEnableShadow) {
            paint.setShadowLayer(config.timeShadowRadius, config.timeShadowOffsetX, config.timeShadowOffsetY, shadowColor);
        } else {
            paint.setShadowLayer(0.0f, 0.0f, 0.0f, shadowColor);
        }
    }

    /** Stroke paint of the time outlines: outline colour and width, opaque, same size rule as the time text. */
    public static void prepareTimeOutlinePaint(Paint paint, ConfigurationSnapshot config, Typeface typeface, int fittedSize, int shadowColor) {
        paint.setSubpixelText(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTypeface(typeface);
        paint.setColor(config.timeOutlinesColor);
        paint.setStrokeWidth(config.timeOutlinesWidth);
        paint.setAlpha(255);
        if (config.timeEnableOutlinesShadow) {
            paint.setShadowLayer(config.timeShadowRadius, config.timeShadowOffsetX, config.timeShadowOffsetY, shadowColor);
        } else {
            paint.setShadowLayer(0.0f, 0.0f, 0.0f, shadowColor);
        }
        paint.setTextSize(Math.max(clamp(config.scaleResizeTime, -50, 50) + fittedSize, 5));
    }

    /**
     * Fill paint of the AM/PM text, drawn left-aligned after the time. With a custom AM/PM style it
     * takes the AM/PM colour, transparency and shadow; otherwise it follows the time's.
     */
    public static void prepareAmPmPaint(Paint paint, ConfigurationSnapshot config, Typeface typeface, int fittedSize, int ampmShadowColor, int timeShadowColor) {
        paint.setSubpixelText(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.LEFT);
        if (config.ampmEnableCustom) {
            paint.setColor(config.ampmColor);
            paint.setAlpha(DensityUtils.toAlpha(config.ampmColorTransparency));
            if (config.ampmEnableShadow) {
                paint.setShadowLayer(config.ampmShadowRadius, config.ampmShadowOffsetX, config.ampmShadowOffsetY, ampmShadowColor);
            } else {
                paint.setShadowLayer(0.0f, 0.0f, 0.0f, ampmShadowColor);
            }
        } else {
            paint.setColor(config.timeColor);
            int alpha = DensityUtils.toAlpha(config.timeColorTransparency);
            paint.setAlpha(config.timeEnableOutlines ? alpha : Math.max(alpha, 25));
            applyTimeShadow(paint, config, timeShadowColor);
        }
        paint.setTextSize(Math.max(clamp(config.scaleResizeAmPm, -20, 20) + fittedSize, 5));
    }

    /** Copies the whole input to the output (neither is closed); returns the number of bytes copied. */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0L;
        int read;
        while ((read = input.read(buffer)) >= 0) {
            output.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
}
