package unnamed;

import android.animation.ValueAnimator;

import sk.quarofen.digiclock.colorpicker.view.ColorPickerGridView;

/**
 * Selection animation of the colour grid (kind 0): scales the selection mark with the animated fraction and redraws.
 */
public final class GridAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ColorPickerGridView view;
    public final byte kind;

    public GridAnimationListener(ColorPickerGridView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.view.selectionScale = ((Float) animation.getAnimatedValue()).floatValue();
        this.view.invalidate();
    }
}
