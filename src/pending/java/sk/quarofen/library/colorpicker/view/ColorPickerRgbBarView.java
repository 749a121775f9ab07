/*
 * Draws a horizontal slider for one RGB channel and turns touches into a channel value from 0 to
 * 255. The constructor reads sizes from attributes, then onMeasure and onSizeChanged fix the track
 * width and the pixel/value factors. setValue and onTouchEvent both move the pointer, recolor it
 * through colorForValue and call the listener's onColorChanged with barIndex. setBarColor picks
 * the channel and gradient end color, which only reaches the drawn gradient at the next
 * onSizeChanged, so it has to come before layout. The value is kept across state saves in a
 * Bundle.
 */
package sk.quarofen.library.colorpicker.view;

import math.Rounding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import res.R;

import picker.ColorBarChangeHandler;

import colorbar.BarColorMap;
import colorbar.ColorBarChangedListener;

import compat.Bundles;

import ranges.Checks;

/**
 * Represents bar used by ColorPicker to set color.
 */
public final class ColorPickerRgbBarView extends View {
    public ColorPickerRgbBarView(Context context) {
        this(context, null);
    }

    public ColorPickerRgbBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Each size falls back to a dimension resource when its attribute is absent; the array is
        // recycled once all values are read.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ColorPickerRgbBarView, 0, 0);

        // init sizes
        barThickness = a.getDimensionPixelSize(R.styleable.ColorPickerRgbBarView_rgb_bar_thickness,
                getContext().getResources().getDimensionPixelSize(R.dimen.rgb_bar_thickness));
        barLength = a.getDimensionPixelSize(R.styleable.ColorPickerRgbBarView_rgb_bar_length,
                getContext().getResources().getDimensionPixelSize(R.dimen.rgb_bar_length));
        pointerRadius = a.getDimensionPixelSize(R.styleable.ColorPickerRgbBarView_rgb_bar_pointer_radius,
                getContext().getResources().getDimensionPixelSize(R.dimen.rgb_bar_pointer_radius));
        pointerHaloRadius = a.getDimensionPixelSize(R.styleable.ColorPickerRgbBarView_rgb_bar_pointer_halo_radius,
                getContext().getResources().getDimensionPixelSize(R.dimen.rgb_bar_pointer_halo_radius));

        // init colors
        pointerHaloColor = a.getColor(R.styleable.ColorPickerRgbBarView_rgb_bar_pointer_halo_color, Color.BLACK);

        a.recycle();

        // Until layout runs, the track is taken as barLength wide, so setValue calls before then
        // position the pointer on that scale.
        barWidth = barLength;

        // gradient is still null here, so the bar gets no shader until onSizeChanged builds one.
        barPaint.setShader(gradient);

        pointerX = pointerHaloRadius;
        haloPaint.setColor(pointerHaloColor);
        // The halo keeps its color but is drawn at alpha 0x50 of 0xFF, so it stays translucent.
        haloPaint.setAlpha(0x50);

        pointerPaint.setColor(0xff81ff00);

        valuePerPixel = 255f / barWidth;
        pixelsPerValue = barWidth / 255f;
    }

    /**
     * Current channel value; setValue and the touch paths keep it in 0..255, and it is what gets
     * saved and restored.
     */
    public int value;

    public int getValue() {
        return value;
    }

    /**
     * Clamps to 0..255, moves the pointer center to the matching pixel offset past the halo,
     * recolors the pointer and notifies the listener with this bar's index. E.g. barWidth 260,
     * halo 20, v 128: 128 × 260/255 ≈ 130.5, rounded and then shifted by 20. The listener is cast
     * to ColorBarChangeHandler, so it must be of that type.
     */
    public void setValue(int v) {
        v = Checks.coerceIn(v, 0, 255);
        value = v;
        pointerX = Rounding.roundToInt(v * pixelsPerValue) + pointerHaloRadius;
        pointerPaint.setColor(colorForValue(value));
        if (colorChangedListener != null) {
            ((ColorBarChangeHandler) colorChangedListener).onColorChanged(barIndex, value);
        }
        invalidate();
    }

    /**
     * barColorId 0 skips the BarColorMap lookup; a mapped index of 1, 2 or 3 puts value into red,
     * green or blue alone, e.g. index 2 and value 128 give rgb(0,128,0), and any other index gives
     * opaque black.
     */
    public int colorForValue(int value) {
        switch (barColorId == 0 ? 0 : BarColorMap.indices[barColorId - 1]) {
            case 1:
                return Color.rgb(value, 0, 0);
            case 2:
                return Color.rgb(0, value, 0);
            case 3:
                return Color.rgb(0, 0, value);
        }
        return Color.argb(255, 0, 0, 0);
    }

    /**
     * Passed back to the listener so it can tell which bar changed.
     */
    public int barIndex;

    /**
     * barColor must be at least 1, since it indexes BarColorMap.indices at barColor - 1; an
     * unmapped index leaves endColor unchanged. The gradient is not rebuilt here, only in
     * onSizeChanged.
     */
    public void setBarColor(int barIndex, int barColor) {
        this.barIndex = barIndex;
        this.barColorId = barColor;
        switch (BarColorMap.indices[barColor - 1]) {
            case 1:
                endColor = Color.RED;
                break;
            case 2:
                endColor = Color.GREEN;
                break;
            case 3:
                endColor = Color.BLUE;
                break;
        }
    }

    // Dimensions
    public int barThickness;
    public int barLength;
    public int pointerRadius;
    public int pointerHaloRadius;

    public LinearGradient gradient;
    /**
     * 0 means no channel is chosen, which colorForValue renders as black.
     */
    public int barColorId;
    // Gradient end color
    public int endColor;

    // Colors (pointer halo)
    public int pointerHaloColor = Color.BLACK;

    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF barRect = new RectF();

    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP; ACTION_MOVE is ignored while it is false.
     */
    public boolean dragging;

    // Pixel X position of the pointer's center
    public int pointerX;

    // Width of the bar in pixels; the pointer moves along it.
    public int barWidth;

    // Conversion factors between the value (0-255) and pixels
    public float valuePerPixel;
    public float pixelsPerValue;

    /**
     * Notified when the color bar has been adjusted.
     */
    public ColorBarChangedListener colorChangedListener;

    /**
     * Set a {@link ColorBarChangedListener} to get notified when the color bar has been adjusted by the user.
     *
     * @param listener The {@link ColorBarChangedListener} to be notified of color changes.
     */
    public void setOnColorBarChangedListener(ColorBarChangedListener listener) {
        colorChangedListener = listener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // the gradient end is taken from the width set before this change
        int oldBarWidth = barWidth;

        // onMeasure stores barWidth from the measured width, so when the laid-out width equals it
        // the old and new widths match. The track leaves a halo radius free at each end, e.g. w
        // 300 and halo 20 give 260.
        barWidth = w - 2 * pointerHaloRadius;
        // The bar is centered vertically on y = pointerHaloRadius, the same line the pointer
        // circles are drawn on.
        barRect.set(pointerHaloRadius, pointerHaloRadius - barThickness / 2,
                barWidth + pointerHaloRadius, pointerHaloRadius + barThickness / 2);

        // The gradient runs from black at the track start to endColor and is clamped beyond its
        // ends.
        gradient = new LinearGradient(pointerHaloRadius, 0.f, oldBarWidth + pointerHaloRadius, barThickness,
                new int[]{Color.BLACK, endColor}, null, Shader.TileMode.CLAMP);

        barPaint.setShader(gradient);

        // Recomputed for the new width so touches and setValue map the same way; pointerX is then
        // rebuilt from the stored value, except in the layout editor where the pointer sits at the
        // track start.
        valuePerPixel = 255f / barWidth;
        pixelsPerValue = barWidth / 255f;

        if (!isInEditMode()) {
            pointerX = Rounding.roundToInt(pixelsPerValue * value) + pointerHaloRadius;
        } else {
            pointerX = pointerHaloRadius;
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The super state and the value go under fixed keys so onRestoreInstanceState can split
        // them again.
        Bundle state = new Bundle();
        state.putParcelable(PARENT_STATE_NAME, super.onSaveInstanceState());
        state.putInt(VALUE_STATE_NAME, value);

        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle is passed on to the super class whole.
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }

        Bundle bundle = (Bundle) state;
        // Going through setValue clamps the value, repositions and recolors the pointer, and
        // notifies the listener.
        setValue(bundle.getInt(VALUE_STATE_NAME));

        super.onRestoreInstanceState(Bundles.getTypedParcelable(bundle, PARENT_STATE_NAME, Parcelable.class));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // mirror the Canvas with fixed origin to swap LTR/RTL coordinates
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            // Rotating by 180 degrees also flips vertically, but the bar and pointer sit on the
            // middle row when the height is 2 × pointerHaloRadius, as onMeasure sets it, so only
            // the horizontal order changes.
            canvas.rotate(180.f, (float) getWidth() / 2, (float) getHeight() / 2);
        }

        canvas.drawRect(barRect, barPaint);

        // The halo is drawn first so the smaller pointer circle lands on top of it.
        canvas.drawCircle(pointerX, pointerHaloRadius, pointerHaloRadius, haloPaint);
        canvas.drawCircle(pointerX, pointerHaloRadius, pointerRadius, pointerPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is replaced by a raw pixel height that goes straight to
        // setMeasuredDimension, so the parent's height request is ignored.
        heightMeasureSpec = pointerHaloRadius * 2;

        int width = 2 * pointerHaloRadius + barLength;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // AT_MOST caps the preferred width, EXACTLY forces the given one, and UNSPECIFIED keeps
        // the preferred one; e.g. halo 20 and barLength 200 give 240, and AT_MOST 180 yields 180
        // with a 140-pixel track.
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                width = Math.min(width, widthSize);
                break;
            case MeasureSpec.EXACTLY:
                width = widthSize;
                break;
        }

        barWidth = width - pointerHaloRadius * 2;

        setMeasuredDimension(barWidth + pointerHaloRadius * 2, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // mirror the MotionEvent to fix coordinates for RTL layout
        float x;
        // Mirroring x matches the rotation in onDraw, so a touch lands on the same track position
        // it is drawn at.
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            x = getWidth() - event.getX();
        } else {
            x = event.getX();
        }

        //noinspection ConstantConditions
        getParent().requestDisallowInterceptTouchEvent(true);

        // The parent has just been told not to intercept, so a scrolling container cannot take
        // over the drag.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;

                // A press inside the track jumps the pointer there; the offset past the halo is
                // clamped to 0..barWidth and scaled, e.g. barWidth 260, halo 20, x 150 give 130 ×
                // 255/260 = 127.5, truncated to 127. The listener is not called on the press, only
                // on later moves.
                if (x >= pointerHaloRadius && x <= pointerHaloRadius + barWidth) {
                    pointerX = Rounding.roundToInt(x);
                    value = (int) (valuePerPixel
                            * Checks.coerceIn(Rounding.roundToInt(x) - pointerHaloRadius, 0, barWidth));
                    pointerPaint.setColor(colorForValue(value));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    if (x >= pointerHaloRadius && x <= pointerHaloRadius + barWidth) {
                        pointerX = Rounding.roundToInt(x);
                        value = (int) (valuePerPixel
                                * Checks.coerceIn(Rounding.roundToInt(x) - pointerHaloRadius, 0, barWidth));
                        pointerPaint.setColor(colorForValue(value));
                        if (colorChangedListener != null) {
                            ((ColorBarChangeHandler) colorChangedListener).onColorChanged(barIndex, value);
                        }
                        invalidate();
                    } else if (x < pointerHaloRadius) {
                        // Dragging past the left end pins the pointer at the track start and the
                        // value at 0.
                        pointerX = pointerHaloRadius;
                        value = 0;
                        pointerPaint.setColor(colorForValue(value));
                        if (colorChangedListener != null) {
                            ((ColorBarChangeHandler) colorChangedListener).onColorChanged(barIndex, value);
                        }
                        invalidate();
                    } else if (x > pointerHaloRadius + barWidth) {
                        // Past the right end the pointer pins at the track end with value 255.
                        pointerX = pointerHaloRadius + barWidth;
                        value = 255;
                        pointerPaint.setColor(colorForValue(value));
                        if (colorChangedListener != null) {
                            ((ColorBarChangeHandler) colorChangedListener).onColorChanged(barIndex, value);
                        }
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
        }

        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
     */
    private static final String PARENT_STATE_NAME = "parent";
    private static final String VALUE_STATE_NAME = "value";
}
