package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Helpers for boxed kotlin.Result values (a value, or Result.Failure holding the exception), text drawing of the
 * widget renderer, and the ART profile versions the profile writer uses.
 */
public final class ResultUtils {
    /** Profile format version of Android 12 (API 31) and later: "015". */
    public static final byte[] versionForSdk31 = {48, 49, 53, 0};
    /** Profile format version of Android 9 to 11 (API 28 to 30): "010". */
    public static final byte[] versionForSdk28 = {48, 49, 48, 0};

    private ResultUtils() {
    }

    /** Throws the exception of a failed result; a successful result passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The value of a successful result; throws the exception of a failed one. */
    public static Object getOrThrow(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** A failed result holding the exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * Draws text at the baseline point. With highContrast (the system "high contrast text" setting,
     * which bitmaps do not get from the platform) the text is drawn like the platform does it: a
     * black or white outline, then the glyphs in the opposite pure colour, without shader or shadow.
     */
    public static void drawText(Canvas canvas, boolean highContrast, String text, float x, float y, Paint paint) {
        if (!highContrast) {
            canvas.drawText(text, x, y, paint);
            return;
        }
        int color = paint.getColor();
        boolean darken = android.graphics.Color.red(color) + android.graphics.Color.green(color) + android.graphics.Color.blue(color) < 128 * 3;
        Paint outline = new Paint(paint);
        outline.setShader(null);
        outline.setColorFilter(null);
        outline.clearShadowLayer();
        outline.setColor(darken ? android.graphics.Color.WHITE : android.graphics.Color.BLACK);
        outline.setStyle(Paint.Style.FILL_AND_STROKE);
        outline.setStrokeWidth(4.0f + 0.04f * paint.getTextSize());
        canvas.drawText(text, x, y, outline);
        Paint inner = new Paint(outline);
        inner.setColor(darken ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
        inner.setStyle(Paint.Style.FILL);
        canvas.drawText(text, x, y, inner);
    }
}
