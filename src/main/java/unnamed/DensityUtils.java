package unnamed;

import java.io.Closeable;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;

import kotlin.io.CloseableKt;
import kotlinx.coroutines.flow.Flow;

/** Percent and alpha arithmetic of the widget drawing, closing helpers, and lifecycle-bound flow collection. */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** The given percent of a size, e.g. 75 % of 200 is 150. */
    public static int percentOf(int value, int percent) {
        return value * percent / 100;
    }

    /** Opacity in percent (0..100, 100 = opaque) as an alpha channel value (0..255). */
    public static int toAlpha(int opacityPercent) {
        int percent = Math.max(0, Math.min(100, opacityPercent));
        return Math.round(percent * 255f / 100f);
    }

    public static int transparencyToAlpha(int opacityPercent) {
        return toAlpha(opacityPercent);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The flow, collected only while the lifecycle is at least started. */
    public static Flow flowWithLifecycle(Flow flow, Lifecycle lifecycle) {
        return FlowExtKt.flowWithLifecycle(flow, lifecycle, Lifecycle.State.STARTED);
    }
}
