/*
 * Static helpers that resolve colors from the theme of a Context. getThemeAttrColor and
 * getThemeAttrColorStateList look up a single attribute through a shared one-element array and
 * recycle the styled attributes in a finally block. getDisabledThemeAttrColor prefers the disabled
 * color of a stateful color list. Without one, it scales the plain color's alpha by the theme's
 * disabledAlpha. checkAppCompatTheme only logs an error when the context's theme lacks the
 * AppCompat marker attribute.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeUtils {
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    /**
     * The negated attribute matches any state in which enabled is absent, that is, the disabled
     * state.
     */
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * One-element attribute array reused by every lookup; its slot is overwritten right before
     * each obtain call.
     */
    public static final int[] TEMP_ARRAY = new int[1];
    /**
     * Holds one TypedValue per thread, created on first use and reused afterwards.
     */
    public static final ThreadLocal TYPED_VALUE_CACHE = new ThreadLocal();

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(AppCompatStyleable.AppCompatTheme);
        try {
            // The presence of windowActionBar serves as the marker for an AppCompat theme; its
            // absence is logged, not thrown.
            if (!typedArray.hasValue(AppCompatStyleable.AppCompatTheme_windowActionBar)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            typedArray.recycle();
        }
    }

    public static int getDisabledThemeAttrColor(Context context, int attr) {
        ColorStateList themeAttrColorStateList = getThemeAttrColorStateList(context, attr);
        // A null or non-stateful color list falls through to the alpha-scaling path.
        if (themeAttrColorStateList != null && themeAttrColorStateList.isStateful()) {
            return themeAttrColorStateList.getColorForState(DISABLED_STATE_SET, themeAttrColorStateList.getDefaultColor());
        }
        ThreadLocal threadLocal = TYPED_VALUE_CACHE;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float disabledAlpha = typedValue.getFloat();
        int color = getThemeAttrColor(context, attr);
        // For example, an opaque color with alpha 255 and a disabledAlpha of 0.5 gives 127.5,
        // which rounds to 128.
        return ColorMath.withAlpha(color, Math.round(Color.alpha(color) * disabledAlpha));
    }

    public static int getThemeAttrColor(Context context, int attr) {
        int[] attrs = TEMP_ARRAY;
        attrs[0] = attr;
        StyledAttributes attributes = StyledAttributes.obtain(context, null, attrs);
        try {
            // Returns 0 when the attribute does not resolve to a color.
            return ((TypedArray) attributes.typedArray).getColor(0, 0);
        } finally {
            attributes.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        int[] attrs = TEMP_ARRAY;
        attrs[0] = attr;
        StyledAttributes attributes = StyledAttributes.obtain(context, null, attrs);
        try {
            return attributes.getColorStateList(0);
        } finally {
            attributes.recycle();
        }
    }
}
