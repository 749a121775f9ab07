/*
 * An abstract base whose kind byte decides how instances print and hash, next to static helpers
 * that share no state. The helpers map view positions between screen coordinates, dimensions,
 * layout direction, blend codes, log tags and java.util.logging levels. With kind 0, toString
 * gives the Kotlin simple class name and hashCode hashes that same text. Any other kind falls back
 * to Object.
 */
package unnamed;
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;
import kotlinx.coroutines.CancellableContinuationImpl;
import coil3.request.ImageRequest;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import coil3.request.NullRequestDataException;

import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.logging.Level;

public abstract class CoroutineUtils {
    /**
     * Fixed at construction. Only 0 is treated specially, by toString and hashCode.
     */
    public final byte kind;

    public CoroutineUtils(byte b) {
        this.kind = b;
    }

    // The library helpers (toFailure, await, applyWindowPadding, visitSubtreeIf, logAsync) live in
    // CoroutineUtilsLibraryCases.

    public static Rect getRectRelativeTo(View view, View view2) {
        // Subtracting view's screen origin from view2's gives view2's bounds in view's
        // coordinates. For example, view at (100,200) and view2 at (150,260), sized 40x30, give
        // Rect(50,60,90,90).
        int[] iArr = new int[2];
        view2.getLocationOnScreen(iArr);
        int i2 = iArr[0];
        int i3 = iArr[1];
        int[] iArr2 = new int[2];
        view.getLocationOnScreen(iArr2);
        int i4 = iArr2[0];
        int i5 = iArr2[1];
        Rect rect = new Rect(i2 - i4, i3 - i5, (view2.getWidth() + i2) - i4, (view2.getHeight() + i3) - i5);
        return rect;
    }

    public static float dpToPx(Context context, int i) {
        // Unit code 1 and the context's display metrics go to TypedValue.applyDimension, so the
        // result depends on the current screen.
        return TypedValue.applyDimension(1, (float) i, context.getResources().getDisplayMetrics());
    }

    public static ViewGroup findRootViewGroup(View view) {
        View rootView = view.getRootView();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(16908290);
        // The root itself is returned only when the id lookup failed, the root is not the given
        // view and the root is a ViewGroup. Otherwise the result may be null.
        if (viewGroup == null && rootView != view && (rootView instanceof ViewGroup)) {
            return (ViewGroup) rootView;
        }
        return viewGroup;
    }

    public static boolean isRtlLayout(View view) {
        if (view.getLayoutDirection() == 1) {
            return true;
        }
        return false;
    }

    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode defaultMode) {
        // Only codes 3, 5, 9 and 14 to 16 are mapped. Any other code, such as 7, returns
        // defaultMode.
        if (i == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (i == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (i == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (i) {
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    public static String truncateTag(String str) {
        // Names over 23 chars keep only the text after the last '.' or '$', so
        // 'org.sample.pkg.SomeWidget$Inner' becomes 'Inner'. With no separator, lastIndex goes
        // from -1 to 0 and the whole string stays.
        if (str.length() > 23) {
            int length = str.length();
            int lastIndex = -1;
            for (int index = length - 1; index >= 0; index--) {
                char charAt = str.charAt(index);
                if (charAt == '.' || charAt == '$') {
                    lastIndex = index;
                    break;
                }
            }
            lastIndex++;
            str = str.substring(lastIndex);
        }
        String tag = "".concat(str);
        // Caps the result at 23 chars, so a 30-char name with no separator keeps its first 23.
        return tag.substring(0, Math.min(tag.length(), 23));
    }

    public static int toAndroidLogPriority(Level level) {
        // Thresholds are tested from highest down, so each level takes the first bound it reaches.
        // CONFIG (700) is below INFO (800) but at least FINE (500), so it gives 3. FINER and below
        // give 2.
        int intValue = level.intValue();
        if (intValue >= Level.SEVERE.intValue()) {
            return 6;
        }
        if (intValue >= Level.WARNING.intValue()) {
            return 5;
        }
        if (intValue >= Level.INFO.intValue()) {
            return 4;
        }
        if (intValue >= Level.FINE.intValue()) {
            return 3;
        }
        return 2;
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                String simpleName = ReflectionHolder.getKotlinClass(getClass()).getSimpleName();
                simpleName.getClass();
                return simpleName;
            }
            default:
                return super.toString();
        }
    }
}
