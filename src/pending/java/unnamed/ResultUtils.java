package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Helpers for boxed kotlin.Result values (a value, or Result.Failure holding the exception), read-only views of
 * state flows, text drawing of the widget renderer, and the ART profile versions the profile writer uses.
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

    public static StateFlow asStateFlow(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static StateFlow readOnly(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static StateFlow asReadOnly(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    /** Draws text at the baseline point, shaped for the widget's locale when one is set. */
    public static void drawText(Canvas canvas, Locale locale, String text, float x, float y, Paint paint) {
        if (locale != null) {
            paint.setTextLocale(locale);
        }
        canvas.drawText(text, x, y, paint);
    }
}
