package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Edge-to-edge helpers: keep a view's content clear of the system bars (and of the keyboard) by adding their insets
 * to the padding or the margins the view had when the helper was applied.
 */
public final class RecyclerViewConfigurator {
    /** Mode of applyInsets(View, int, int): the insets become bottom and side margins. */
    public static final int MODE_MARGIN = 2;
    /** Mode of applyInsets(View, int, int): the insets become bottom and side padding. */
    public static final int MODE_PADDING = 4;

    private RecyclerViewConfigurator() {
    }

    /** Adds the insets of the given WindowInsetsCompat.Type mask to the view's bottom and side margins or padding. */
    public static void applyInsets(View view, final int typeMask, final int mode) {
        final int paddingLeft = view.getPaddingLeft();
        final int paddingRight = view.getPaddingRight();
        final int paddingBottom = view.getPaddingBottom();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        final ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
        final int marginLeft = margins != null ? margins.leftMargin : 0;
        final int marginRight = margins != null ? margins.rightMargin : 0;
        final int marginBottom = margins != null ? margins.bottomMargin : 0;
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(typeMask);
            if (mode == MODE_MARGIN) {
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                    mlp.leftMargin = marginLeft + insets.left;
                    mlp.rightMargin = marginRight + insets.right;
                    mlp.bottomMargin = marginBottom + insets.bottom;
                    v.setLayoutParams(mlp);
                }
            } else {
                v.setPadding(paddingLeft + insets.left, v.getPaddingTop(), paddingRight + insets.right, paddingBottom + insets.bottom);
            }
            return windowInsets;
        });
        requestWhenAttached(view);
    }

    public static void applyInsetFlags(View view, int typeMask, int mode) {
        applyInsets(view, typeMask, mode);
    }

    /** Pads the view by the system bar insets on the sides the axis names. */
    public static void applyInsets(View view, OverflowAxis axis) {
        applyAxes(view, axis, OverflowAxis.NONE);
    }

    public static void applyAxis(View view, OverflowAxis axis) {
        applyAxes(view, axis, OverflowAxis.NONE);
    }

    /** Pads the view by the system bar insets on the sides of barsAxis and by the keyboard on the sides of imeAxis. */
    public static void applyAxes(View view, final OverflowAxis barsAxis, final OverflowAxis imeAxis) {
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            Insets ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
            int addLeft = 0;
            int addTop = 0;
            int addRight = 0;
            int addBottom = 0;
            if (horizontal(barsAxis)) {
                addLeft = bars.left;
                addRight = bars.right;
            }
            if (vertical(barsAxis)) {
                addTop = bars.top;
                addBottom = bars.bottom;
            }
            if (vertical(imeAxis)) {
                addBottom = Math.max(addBottom, ime.bottom);
            }
            v.setPadding(left + addLeft, top + addTop, right + addRight, bottom + addBottom);
            return windowInsets;
        });
        requestWhenAttached(view);
    }

    private static boolean horizontal(OverflowAxis axis) {
        return axis == OverflowAxis.ALL || axis == OverflowAxis.HORIZONTAL;
    }

    private static boolean vertical(OverflowAxis axis) {
        return axis == OverflowAxis.ALL || axis == OverflowAxis.VERTICAL;
    }

    private static void requestWhenAttached(View view) {
        if (view.isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(view);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                ViewCompat.requestApplyInsets(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
