/*
 * Draws a divider along the bottom of every visible row and reserves matching space under each
 * row, so rows never overlap it. The drawable comes from the theme's listDivider attribute. When
 * the theme has none, and the owner sets no drawable, nothing is drawn and no space is reserved.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal divider below every row of a vertical list; the drawable is the theme's listDivider unless the owner
 * sets dividerDrawable.
 */
public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable dividerDrawable;
    public final Rect bounds = new Rect();

    public DividerItemDecoration(Context context) {
        // The array is recycled right after reading, because a TypedArray must not be kept.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.dividerDrawable = attributes.getDrawable(0);
        attributes.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Drawable divider = this.dividerDrawable;
        // With no layout manager the children have no decorated bounds, so drawing is skipped.
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }
        canvas.save();
        // Dividers span the list's width minus its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, this.bounds);
            // Adding translationY keeps the divider on a row that is animating; with a bottom of
            // 200 and a translationY of 12.4, bottom becomes 212.
            int bottom = this.bounds.bottom + Math.round(child.getTranslationY());
            // With an intrinsic height of 2, top is 210, which fills the space getItemOffsets
            // reserved below the row.
            int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable divider = this.dividerDrawable;
        outRect.set(0, 0, 0, divider == null ? 0 : divider.getIntrinsicHeight());
    }
}
