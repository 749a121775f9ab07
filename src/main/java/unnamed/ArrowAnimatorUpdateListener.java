package unnamed;

import android.animation.ValueAnimator;

import sk.quarofen.digiclock.colorpicker.view.TwoCirclePreviewView;

/** Drives the click overlay of the two-circle colour preview: the mark grows to full size while it fades out. */
public final class ArrowAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TwoCirclePreviewView view;
    public final byte kind;

    public ArrowAnimatorUpdateListener(TwoCirclePreviewView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = ((Float) animation.getAnimatedValue()).floatValue();
        this.view.arrowScale = 0.5f + (0.5f * fraction);
        this.view.arrowAlpha = (int) (255.0f * (1.0f - fraction));
        this.view.invalidate();
    }
}
