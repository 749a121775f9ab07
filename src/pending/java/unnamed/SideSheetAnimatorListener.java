/*
 * Animates a side sheet margin offset. On each frame it derives an offset from startOffset, the
 * animated fraction and 0, applies it to params through the sheet's binder, and requests a new
 * layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.MarginLayoutParams params;
    public final SideSheetBehavior sheet;
    public final int startOffset;
    public final View contentView;

    public SideSheetAnimatorListener(SideSheetBehavior sheet, ViewGroup.MarginLayoutParams params, int startOffset, View contentView) {
        this.sheet = sheet;
        this.params = params;
        this.startOffset = startOffset;
        this.contentView = contentView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int ignored = SideSheetBehavior.K;
        ViewBinder binder = sheet.n;
        float fraction = animator.getAnimatedFraction();
        int offset = MathUtils.lerp(this.startOffset, fraction, 0);
        binder.applyOffset(this.params, offset);
        // Changing layout params alone does not re-measure the view, so this layout request is
        // what makes the new offset take effect.
        this.contentView.requestLayout();
    }
}
