/*
 * Stateless static helpers, most forwarding to library calls. They cover click flows wrapped in
 * ClickEventFlow with the shared click interval, parentless jobs, clamping with and without range
 * checks, turning a coroutine's final state into a Result, widget pixel sizes read from WidgetSize
 * names, and SafeParcelReader access for Parcelable creators. The widget path runs widgetWidth or
 * widgetHeight, or their K and J aliases, through cells, which parses the cell count from the enum
 * name, and then through cellsToPx, which applies screen density.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.DataStoreFile;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.io.File;

import dagger.hilt.EntryPoints;
import kotlin.Result;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.flow.Flow;

/**
 * Small top-level helpers: click throttling, jobs, ranges,
 * SafeParcelable reading, widget pixel sizes and Hilt entry points.
 */
public final class CoroutineFlowKt {

    /**
     * throttleFirst and throttle build identical ClickEventFlow objects: kind 1 with the same
     * interval. Callers therefore get the same behaviour from either one.
     */
    public static ClickEventFlow throttleFirst(Flow clicks) {
        return new ClickEventFlow(clicks, FlowOperators.CLICK_THROTTLE_MS, (byte) 1);
    }

    public static ClickEventFlow throttle(Flow clicks) {
        return new ClickEventFlow(clicks, FlowOperators.CLICK_THROTTLE_MS, (byte) 1);
    }

    /**
     * A new active job without a parent.
     */
    public static CompletableJob newJob() {
        return new JobImpl(null);
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static Object get(Object component, Class entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    public static float clamp(float value, float min, float max) {
        // No range check, unlike coerceIn: with min above max the result is min for low values and
        // max for high ones, so clamp(5f, 10f, 0f) gives 10. A NaN value fails both comparisons
        // and comes back unchanged.
        return value < min ? min : (value > max ? max : value);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static long coerceIn(long value, long min, long max) {
        // An inverted range throws before any comparison, so coerceIn(5, 10, 0) fails rather than
        // returning 10 as clamp would.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static int coerceIn(int value, IntRange range) {
        // For an IntRange, empty means first is greater than last, as in 5..2. Those two bounds
        // are then used as the inclusive limits.
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        int min = range.getFirst();
        int max = range.getLast();
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * The range from start up to, but not including, end.
     */
    public static IntRange rangeUntil(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static boolean isHardwareConfig(Bitmap.Config config) {
        // The SDK check comes first so that the && short-circuits, and Bitmap.Config.HARDWARE,
        // which only exists from API 26, is never read on older devices.
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * The result a continuation resumes with for a coroutine's final state: a failure for an
     * exceptional completion, else the value itself.
     */
    public static Object recoverResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            // Result.Failure is the boxed failure form that a continuation's resumeWith unwraps
            // into a thrown exception.
            return new Result.Failure(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    public static File dataStoreFile(Context context, String fileName) {
        return DataStoreFile.dataStoreFile(context, fileName);
    }

    /**
     * Widget width in pixels: 70 dp per cell minus 30 dp, the launcher cell formula.
     */
    public static int widgetWidth(Context context, WidgetSize size) {
        return cellsToPx(context, cells(size, true));
    }

    public static int widgetHeight(Context context, WidgetSize size) {
        return cellsToPx(context, cells(size, false));
    }

    public static int K(Context context, WidgetSize size) {
        return widgetWidth(context, size);
    }

    public static int J(Context context, WidgetSize size) {
        return widgetHeight(context, size);
    }

    static int cells(WidgetSize size, boolean wide) {
        // Names are WIDGET_<columns>x<rows>.
        String name = size.name();
        // For WIDGET_4x2 the spec is "4x2" and x is 1. The width reads "4" and the height reads
        // "2". A name without 'x' makes substring throw, and non-digits make parseInt throw.
        String spec = name.substring(name.indexOf('_') + 1);
        int x = spec.indexOf('x');
        return Integer.parseInt(wide ? spec.substring(0, x) : spec.substring(x + 1));
    }

    static int cellsToPx(Context context, int cells) {
        float density = context.getResources().getDisplayMetrics().density;
        // For 4 cells at density 2.0 the result is (280 − 30) × 2 = 500 px; for 2 cells it is (140
        // − 30) × 2 = 220 px. The rounding happens after scaling.
        return Math.round((70 * cells - 30) * density);
    }

    public static int readHeader(Parcel parcel) {
        // Returns the parcel position where this object's data ends. checkEnd and ensureAtEnd take
        // that value once all fields have been read.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return SafeParcelReader.createIntArray(parcel, header);
    }

    public static void skipField(Parcel parcel, int header) {
        // Moves the parcel past a field this reader has no case for, so the fields after it still
        // line up.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void checkEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /**
     * Identical to checkEnd, and both throw through the library when the parcel is not at end.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
