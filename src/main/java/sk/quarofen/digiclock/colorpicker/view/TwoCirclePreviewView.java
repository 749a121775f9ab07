/*
 * Draws two equal filled circles with optional borders and a triangle between them pointing from
 * the first to the second, stacked top to bottom when the view is at least as tall as wide and
 * side by side otherwise. onSizeChanged computes the shared radius, both centers and the triangle
 * path, and onDraw and onTouchEvent read them. Releasing a touch inside the second circle starts a
 * 400 ms animator whose update listener receives this view, and passes that circle's color to the
 * click listener. While arrowAlpha is above zero, onDraw overlays a drawable on the second circle,
 * scaled by arrowScale.
 */
package sk.quarofen.digiclock.colorpicker.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import unnamed.ArrowAnimatorUpdateListener;
import unnamed.DrawableResources;
import unnamed.ErrorReporter;
import unnamed.Filter;
import unnamed.ResourceStyleables;
import unnamed.SystemBarsController;
import android.util.TypedValue;

public final class TwoCirclePreviewView extends View {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Scale of the overlay drawable on the second circle; detaching resets it to zero together
     * with arrowAlpha.
     */
    public float arrowScale;
    public float arrowSize;
    /**
     * Gap between the triangle and each circle; it is counted twice in the space reserved between
     * the circles.
     */
    public float arrowToCircleSpacing;
    public int borderColor;
    public float borderWidth;
    /**
     * Shared radius of both circles, 0 until the first size change.
     */
    public float circleRadius;
    public float leftCircleX;
    public float leftCircleY;
    public int leftCircleColor;
    public float rightCircleX;
    public float rightCircleY;
    /**
     * Receives the second circle's color when a touch is released inside it.
     */
    public Filter<Integer> rightCircleClickListener;
    public int rightCircleColor;
    public float spacing;
    /**
     * Alpha of the overlay drawable; at 0 the overlay is skipped.
     */
    public int arrowAlpha;
    public final Paint leftCirclePaint = new Paint(1);
    public final Paint rightCirclePaint = new Paint(1);
    public final Paint borderPaint = new Paint(1);
    public final Paint arrowPaint = new Paint(1);
    public final Path arrowPath = new Path();
    public ValueAnimator clickAnimator;
    public final Drawable arrowDrawable;

    public TwoCirclePreviewView(Context context) {
        this(context, null, 6, 0);
    }

    public TwoCirclePreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public TwoCirclePreviewView(Context context, AttributeSet attributeSet, int flags, int unused) {
        this(context, (flags & 2) != 0 ? null : attributeSet, 0);
    }

    public TwoCirclePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.leftCirclePaint.setStyle(Paint.Style.FILL);
        this.rightCirclePaint.setStyle(Paint.Style.FILL);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.arrowPaint.setStyle(Paint.Style.FILL);
        // These defaults are overwritten below by the styled attributes, which use the same
        // fallbacks; the paints take their colors only after that.
        this.leftCircleColor = -3355444;
        this.rightCircleColor = -3355444;
        this.borderColor = -12303292;
        this.borderWidth = SystemBarsController.dpToPx(this, 1.0f);
        this.spacing = SystemBarsController.dpToPx(this, 8.0f);
        this.arrowSize = SystemBarsController.dpToPx(this, 12.0f);
        this.arrowToCircleSpacing = SystemBarsController.dpToPx(this, 4.0f);
        // The overlay drawable is required: if it cannot be loaded the error is reported and
        // construction ends with an exception.
        Drawable drawable = context.getDrawable(unnamed.Drawables.ic_color_picker_color_selected_100dp);
        if (drawable == null) {
            ErrorReporter.reportError("Required value was null.");
            throw null;
        }
        this.arrowDrawable = drawable;
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceStyleables.TwoCirclePreviewView, 0, 0);
        this.leftCircleColor = a.getColor(ResourceStyleables.TwoCirclePreviewView_tcp_leftCircleColor, -3355444);
        this.rightCircleColor = a.getColor(ResourceStyleables.TwoCirclePreviewView_tcp_rightCircleColor, -3355444);
        this.borderColor = a.getColor(ResourceStyleables.TwoCirclePreviewView_tcp_borderColor, -12303292);
        this.borderWidth = a.getDimension(ResourceStyleables.TwoCirclePreviewView_tcp_borderWidth, SystemBarsController.dpToPx(this, 1.0f));
        this.spacing = a.getDimension(ResourceStyleables.TwoCirclePreviewView_tcp_spacing, SystemBarsController.dpToPx(this, 8.0f));
        this.arrowSize = a.getDimension(ResourceStyleables.TwoCirclePreviewView_tcp_arrowSize, SystemBarsController.dpToPx(this, 12.0f));
        this.arrowToCircleSpacing = a.getDimension(ResourceStyleables.TwoCirclePreviewView_tcp_arrowToCircleSpacing, SystemBarsController.dpToPx(this, 4.0f));
        a.recycle();
        this.leftCirclePaint.setColor(this.leftCircleColor);
        this.rightCirclePaint.setColor(this.rightCircleColor);
        this.borderPaint.setColor(this.borderColor);
        this.borderPaint.setStrokeWidth(this.borderWidth);
        int arrowColor;
        TypedValue typedValue = new TypedValue();
        // The triangle color comes from the theme's colorOnBackground when it resolves; a color
        // resource reference is loaded through getColor, otherwise the raw data is used.
        Integer valueOf = getContext().getTheme().resolveAttribute(com.google.android.material.R.attr.colorOnBackground, typedValue, true) ? Integer.valueOf(typedValue.resourceId != 0 ? getContext().getColor(typedValue.resourceId) : typedValue.data) : null;
        if (valueOf != null) {
            arrowColor = valueOf.intValue();
        } else {
            // Fall back to black or white, depending on the luminance of the theme background
            TypedValue backgroundValue = new TypedValue();
            int backgroundColor;
            if (getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, backgroundValue, true)) {
                backgroundColor = backgroundValue.resourceId != 0 ? getContext().getColor(backgroundValue.resourceId) : backgroundValue.data;
            } else {
                backgroundColor = -1;
            }
            // Weighted channel sum compared with half of 255: a background with red, green and
            // blue all 200 gives about 0.78 and takes the first constant, a darker one the second.
            double luminance = (Color.blue(backgroundColor) * 0.0722d) + ((Color.green(backgroundColor) * 0.7152d) + (Color.red(backgroundColor) * 0.2126d));
            arrowColor = luminance / 255.0d > 0.5d ? -16777216 : -1;
        }
        this.arrowPaint.setColor(arrowColor);
    }

    public final Filter<Integer> getOnRightCircleClickListener() {
        return this.rightCircleClickListener;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stopping the animator and zeroing alpha and scale keeps the detached view from being
        // updated and keeps the overlay hidden when the view is attached again.
        ValueAnimator valueAnimator = this.clickAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.clickAnimator = null;
        this.arrowAlpha = 0;
        this.arrowScale = 0.0f;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first size change, or when padding and spacing leave no room, the radius is
        // not positive and nothing is drawn.
        if (this.circleRadius <= 0.0f) {
            return;
        }
        float f = this.borderWidth;
        canvas.drawCircle(this.leftCircleX, this.leftCircleY, this.circleRadius, this.leftCirclePaint);
        if (f > 0.0f) {
            // A stroke is centered on its circle, so shrinking the radius by half the border width
            // keeps the border inside the fill; radius 50 and width 2 stroke at 49, covering 48 to
            // 50.
            float radius = this.circleRadius - (f / 2.0f);
            canvas.drawCircle(this.leftCircleX, this.leftCircleY, radius, this.borderPaint);
        }
        canvas.drawCircle(this.rightCircleX, this.rightCircleY, this.circleRadius, this.rightCirclePaint);
        if (f > 0.0f) {
            float radius2 = this.circleRadius - (f / 2.0f);
            canvas.drawCircle(this.rightCircleX, this.rightCircleY, radius2, this.borderPaint);
        }
        int i = this.arrowAlpha;
        if (i > 0) {
            int save = canvas.save();
            try {
                float animatedScale = this.arrowScale;
                // The drawable is sized to the circle's diameter, moved onto the circle's bounding
                // square and scaled about its own center; restoring in finally keeps this
                // transform off the triangle drawn next.
                int drawableSize = (int) (this.circleRadius * 2.0f);
                this.arrowDrawable.setBounds(0, 0, drawableSize, drawableSize);
                this.arrowDrawable.setAlpha(this.arrowAlpha);
                canvas.translate(this.rightCircleX - (drawableSize / 2.0f), this.rightCircleY - (drawableSize / 2.0f));
                canvas.scale(animatedScale, animatedScale, drawableSize / 2.0f, drawableSize / 2.0f);
                this.arrowDrawable.draw(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
        }
        // The triangle is drawn last, on top of both circles and the overlay.
        canvas.drawPath(this.arrowPath, this.arrowPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // A square view takes the stacked layout.
        boolean isVertical = h >= w;
        float availableWidth = w - getPaddingLeft();
        float availableWidth2 = availableWidth - getPaddingRight();
        float availableHeight = h - getPaddingTop();
        float availableHeight2 = availableHeight - getPaddingBottom();
        // Space between the two circles: the spacing, the triangle, and a gap on each side of it.
        float totalRequiredSpace = this.spacing + this.arrowSize + (this.arrowToCircleSpacing * 2.0f);
        if (isVertical) {
            float adjustedWidth = availableWidth2 / 2.0f;
            // Two diameters plus the required space must fit along the height, hence the division
            // by 4, and the radius is also capped at half the width.
            this.circleRadius = Math.min((availableHeight2 - totalRequiredSpace) / 4.0f, adjustedWidth);
            float centerX = getPaddingLeft() + adjustedWidth;
            float centerY = getPaddingTop() + (availableHeight2 / 2.0f);
            this.leftCircleX = centerX;
            this.rightCircleX = centerX;
            // Each center sits radius + half the required space from the middle, so the gap
            // between the circle edges equals totalRequiredSpace.
            this.leftCircleY = (centerY - (this.circleRadius + (totalRequiredSpace / 2.0f))) - 0.0f;
            this.rightCircleY = centerY + (this.circleRadius + (totalRequiredSpace / 2.0f)) + 0.0f;
            this.arrowPath.reset();
            float arrowCenterY = (this.leftCircleY + this.rightCircleY) / 2.0f;
            float margin = this.arrowSize / 2.0f;
            // The base is on top and the tip below, pointing from the upper circle to the lower
            // one.
            this.arrowPath.moveTo(this.leftCircleX - margin, arrowCenterY - margin);
            this.arrowPath.lineTo(this.leftCircleX, arrowCenterY + margin);
            this.arrowPath.lineTo(this.leftCircleX + margin, arrowCenterY - margin);
            this.arrowPath.close();
        } else {
            float adjustedHeight = availableHeight2 / 2.0f;
            // With w 400, h 100, no padding and 8, 12 and 4 px for spacing, triangle and gap, the
            // required space is 28 and the radius min((400 - 28) / 4, 50) = min(93, 50) = 50.
            this.circleRadius = Math.min((availableWidth2 - totalRequiredSpace) / 4.0f, adjustedHeight);
            float centerY2 = getPaddingTop() + adjustedHeight;
            float centerX2 = (availableWidth2 / 2.0f) + getPaddingLeft();
            // Continuing, the centers are 200 - 64 = 136 and 200 + 64 = 264, leaving 28 px between
            // the circle edges.
            this.leftCircleX = (centerX2 - (this.circleRadius + (totalRequiredSpace / 2.0f))) - 0.0f;
            this.rightCircleX = centerX2 + (this.circleRadius + (totalRequiredSpace / 2.0f)) + 0.0f;
            this.leftCircleY = centerY2;
            this.rightCircleY = centerY2;
            this.arrowPath.reset();
            float arrowCenterX = (this.leftCircleX + this.rightCircleX) / 2.0f;
            float arrowCenterY2 = this.leftCircleY;
            float margin2 = this.arrowSize / 2.0f;
            // This triangle points right; in the example its corners are (194, 44), (206, 50) and
            // (194, 56).
            this.arrowPath.moveTo(arrowCenterX - margin2, arrowCenterY2 - margin2);
            this.arrowPath.lineTo(arrowCenterX + margin2, arrowCenterY2);
            this.arrowPath.lineTo(arrowCenterX - margin2, arrowCenterY2 + margin2);
            this.arrowPath.close();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is acted on; the hit test compares the squared distance with the squared
        // radius, so no square root is needed and a release exactly on the edge counts.
        if (event.getAction() == 1) {
            float touchX = event.getX();
            float touchY = event.getY();
            float dx = touchX - this.rightCircleX;
            float dy = touchY - this.rightCircleY;
            if ((dx * dx) + (dy * dy) <= this.circleRadius * this.circleRadius) {
                super.performClick();
                // A running animation is cancelled first, so repeated taps restart it from 0
                // instead of running two animators at once.
                ValueAnimator valueAnimator = this.clickAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                animator.setDuration(400L);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new ArrowAnimatorUpdateListener(this, (byte) 12));
                this.clickAnimator = animator;
                animator.start();
                Filter<Integer> filter = this.rightCircleClickListener;
                if (filter != null) {
                    filter.invoke(Integer.valueOf(this.rightCircleColor));
                }
            }
        }
        // All events are consumed; returning false on DOWN would keep the UP this method waits for
        // from being delivered.
        return true;
    }

    /**
     * Reports the click as handled; onTouchEvent calls the superclass version directly.
     */
    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    /**
     * Each color setter keeps the stored color and its paint in step and requests a redraw; the
     * geometry is not touched.
     */
    public final void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        this.borderPaint.setColor(borderColor);
        invalidate();
    }

    public final void setLeftCircleColor(int leftCircleColor) {
        this.leftCircleColor = leftCircleColor;
        this.leftCirclePaint.setColor(leftCircleColor);
        invalidate();
    }

    public final void setOnRightCircleClickListener(Filter<Integer> listener) {
        this.rightCircleClickListener = listener;
    }

    public final void setRightCircleColor(int rightCircleColor) {
        this.rightCircleColor = rightCircleColor;
        this.rightCirclePaint.setColor(rightCircleColor);
        invalidate();
    }
}
