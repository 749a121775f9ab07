/*
 * Static helpers for platform differences that keep lazily cached state, plus abstract hooks that
 * subclasses implement. Instant-app status is cached per application context under the class lock.
 * Canvas Z ordering uses public Canvas calls from API 29; below that it uses barrier methods
 * looked up once by reflection and held in static fields. Other helpers pack a float and two flags
 * into a long, compare objects that may be null, pass a returned key and color to a callback, and
 * read the platform emoji consistency set, falling back to an empty set on any failure. The
 * abstract members cover counts, child views, loading and time-based evaluation into arrays.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class CompatUtils {

    /**
     * Cached answer for appContext, reused only while both are set and the caller's application
     * context is that same object.
     */
    public static Boolean cachedInstantApp;
    /**
     * Application context the cached answer belongs to; it is replaced whenever a different
     * context is queried.
     */
    public static Context appContext;

    //trying to Enabled or disabled Z ordering on a Canvas
    public static Method insertReorderBarrierMethod;
    /**
     * Reflected Canvas methods; null when the lookup failed, and setZOrderEnabled then does
     * nothing for that direction.
     */
    public static Method insertInorderBarrierMethod;
    /**
     * Marks that the lookup was attempted, whether or not it found the methods.
     */
    public static boolean reflectionInitialized;

    public static final int FADE_OUT_MODE = 0;
    public static final int FADE_IN_MODE = 0;

    public static final int SLIDE_MODE = 0;
    public static final int SCALE_MODE = 0;

    /**
     * Distinct marker objects, told apart by reference.
     */
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
    public static final Symbol removedTaskToken = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmptyToken = new Symbol("CLOSED_EMPTY");

    /**
     * Arrays of framework attribute IDs; when one is passed to obtainStyledAttributes, each ID's
     * position in the array is the index its value is read at.
     */
    public static final int[] interpolatorAttrs = {
            android.R.attr.interpolator,
            android.R.attr.duration,
            android.R.attr.startDelay,
            android.R.attr.matchOrder};

    public static final int[] resizeClipAttrs = {
            android.R.attr.resizeClip};

    public static final int[] transitionVisibilityAttrs = {
            android.R.attr.transitionVisibilityMode};

    public static final int[] fadingModeAttrs = {
            android.R.attr.fadingMode};

    public static final int[] reparentAttrs = {
            android.R.attr.reparent, android.R.attr.reparentWithOverlay};

    public static final int[] slideEdgeAttrs = {
            android.R.attr.slideEdge};

    public static final int[] transitionOrderingAttrs = {
            android.R.attr.transitionOrdering};

    public static final int[] angleAttrs = {
            android.R.attr.minimumHorizontalAngle,
            android.R.attr.minimumVerticalAngle,
            android.R.attr.maximumAngle};

    public static final int[] patternPathAttrs = {
            android.R.attr.patternPathData};

    public static final Object staticLock = new Object();

    /**
     * Returns the cached value only when it was filled for this exact application context.
     * Otherwise it clears the cache, asks the package manager and stores the answer with the new
     * context. Being synchronized, the check and refill of the two static fields happen as one
     * step.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext != null) {
            Boolean cached = cachedInstantApp;
            if (cached != null && cachedContext == applicationContext) {
                return cached;
            }
        }

        cachedInstantApp = null;
        boolean instantApp = applicationContext.getPackageManager().isInstantApp();
        Boolean boxed = instantApp;
        cachedInstantApp = boxed;
        appContext = applicationContext;
        return instantApp;
    }

    public static void setZOrderEnabled(Canvas canvas, boolean enabled) {
        // From API 29 the public enableZ and disableZ calls are used directly, and no reflection
        // takes place.
        if (Build.VERSION.SDK_INT >= 29) {
            if (enabled) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
        } else {
            if (!reflectionInitialized) {
                try {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 28, getDeclaredMethod is itself fetched and invoked reflectively on
                    // Canvas.class, instead of being called directly as on older levels.
                    if (sdkInt == 28) {
                        Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", new Class[]{String.class, new Class[0].getClass()});
                        Object[] args = new Object[]{"insertReorderBarrier", new Class[0]};
                        insertReorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, args);
                        args = new Object[]{"insertInorderBarrier", new Class[0]};
                        insertInorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, args);
                    } else {
                        insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", new Class[0]);
                        insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", new Class[0]);
                    }

                    // setAccessible lets the non-public barrier methods be invoked later; a null
                    // entry is skipped.
                    Method method = insertReorderBarrierMethod;
                    if (method != null) {
                        method.setAccessible(true);
                    }

                    method = insertInorderBarrierMethod;
                    if (method != null) {
                        method.setAccessible(true);
                    }
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                } catch (NoSuchMethodException e) {
                }

                // Reached after success or any caught failure, so a failed lookup leaves null
                // methods and is never retried.
                reflectionInitialized = true;
            }

            try {
                Method method;
                // enabled inserts a reorder barrier and disabled an in-order barrier; a missing
                // method or an invocation failure leaves the canvas unchanged.
                if (enabled) {
                    method = insertReorderBarrierMethod;
                    if (method != null) {
                        method.invoke(canvas, new Object[0]);
                    }
                }

                if (!enabled) {
                    method = insertInorderBarrierMethod;
                    if (method != null) {
                        method.invoke(canvas, new Object[0]);
                    }
                }
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }

    }

    // Float bits go into the high 32 bits, the two flags into bits 0 and 1
    public static final long packFloatFlags(float f, boolean lowFlag, boolean highFlag) {
        // The float's raw bits are cast to long and shifted left 32, which pushes out any
        // sign-extension bits, and the mask applies only to the flag part. Example: f = 1.0f (bits
        // 0x3F800000), lowFlag true, highFlag false gives 0x3F80000000000001.
        return (long) Float.floatToRawIntBits(f) << 32 | ((lowFlag ? 1L : 0L) | (highFlag ? 2L : 0L)) & 0xffffffffL;
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        // Two nulls or the same reference count as equal; a null first with a non-null second
        // gives false, and otherwise first's equals decides.
        return first == second || first != null && first.equals(second);
    }

    public static void handleResultColor(int resultCode, Intent data, Function2 callback) {
        // Acts only for result code -1 with a non-null intent carrying res_color; any other result
        // returns without calling back.
        if (resultCode == -1 && data != null && data.hasExtra("res_color")) {
            String key = data.getStringExtra("res_key");
            if (key != null) {
                // The color is read with -16777216 as fallback, and the callback receives the key
                // first, then the color.
                callback.invoke(key, data.getIntExtra("res_color", -16777216));
                return;
            }
            // A color without res_key is reported as an illegal state instead of reaching the
            // callback.
            ErrorReporter.illegalState("Required value was null.");
        }
    }

    public static Set getEmojiConsistencySet() {
        try {
            // The class and method are looked up by name and invoked statically, so an absent
            // class or method, or any other throwable, falls through to the empty set below.
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke((Object) null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // Every element must be an int array; one element of another type discards the whole
            // set. An empty set passes the check and is returned as is.
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Concatenates the IDs into a console address without encoding them, with the app ID placed
     * after an android: prefix.
     */
    public static String buildPerformanceConsoleUrl(String projectID, String appID) {
        return "https://console.firebase.google.com/project/" + projectID + "/performance/app/android:" + appID;
    }

    public abstract boolean canRemove(int first, int second);

    public abstract boolean canUpdate(int first, int second);

    public abstract ProtoBufferWriter computeTransition(androidx.compose.ui.layout.MeasureScope node, List children, long value);

    public abstract void evaluateDerivativeInto(double time, double[] out);

    public abstract void evaluateFloatsInto(double time, float[] out);

    public abstract void evaluateInto(double time, double[] out);

    public abstract View getChildView(int index);

    public abstract int getCount();

    /**
     * The only evaluation hook with a body: it returns 0.0 for every time unless a subclass
     * overrides it.
     */
    public double getDefaultValue(double time) {
        return 0.0D;
    }

    public abstract int getSize();

    public abstract boolean isLoaded();

    public abstract double[] getTimePoints();

    public abstract double evaluate(double time);
}
