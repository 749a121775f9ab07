/*
 * Draws a horizontal slider for one RGB channel: a bar shaded from black to the channel's color,
 * with a round pointer and a translucent halo whose position maps to an integer value from 0 to
 * 255. The layout callbacks fix the track geometry and the pixel-to-value ratios, and touch
 * handling, setValue and onDraw all rely on them. A pointer moved by touch or by setValue recolors
 * the pointer and passes the channel index and new value to the registered listener. setChannel
 * should run before layout, because the bar gradient reads the channel color only in
 * onSizeChanged.
 */
package sk.quarofen.digiclock.colorpicker.view;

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

import kotlin.math.MathKt;
import sk.quarofen.digiclock.colorpicker.features.rgb.system.ColorPickerRGB2Fragment;

import unnamed.ColorBarChangedListener;
import unnamed.ColorChannel;
import unnamed.CoroutineFlowKt;
import unnamed.PackageResolver;
import unnamed.ResourceStyleables;
import unnamed.SystemBarsController;

public final class ColorPickerRgbBarView extends View {
    /**
     * Preferred bar length from attributes; it only drives the desired width in onMeasure, while
     * trackLength holds the length actually used.
     */
    public float barLength;
    public ColorBarChangedListener colorBarChangedListener;
    public boolean dragging;
    public LinearGradient gradient;
    /**
     * The halo radius is also the horizontal inset at both ends of the track and the vertical
     * center of bar and pointer, so the measured height is two halo radii.
     */
    public float haloRadius = SystemBarsController.dpToPx(this, 14.0f);
    /**
     * This and valuePerPixel are reciprocal ratios between track pixels and channel values,
     * recomputed whenever trackLength changes; with a 300 px track one value step is about 1.18 px
     * and one pixel about 0.85 of a step.
     */
    public float pixelsPerValue;
    public float pointerRadius = SystemBarsController.dpToPx(this, 6.0f);
    /**
     * Pointer center in view coordinates, including the left halo inset, not relative to the
     * track.
     */
    public float pointerX;
    public int value;
    public ColorChannel channel;
    /**
     * Passed back to the listener so the receiver can tell which bar changed.
     */
    public byte channelIndex;
    public float barThickness = SystemBarsController.dpToPx(this, 4.0f);
    /**
     * Starts equal to barLength and is replaced by the laid-out width minus both halo insets in
     * onMeasure and onSizeChanged.
     */
    public float trackLength = this.barLength = SystemBarsController.dpToPx(this, 320.0f);
    public int channelColor;
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF barRect = new RectF();
    public float valuePerPixel;

    public ColorPickerRgbBarView(Context context) {
        this(context, null, 6, 0);
    }

    public ColorPickerRgbBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    /**
     * Bit 2 of flags drops the attribute set: the one-argument constructor passes 6, which has
     * that bit, while the two-argument one passes 4 and keeps its attributes.
     */
    public ColorPickerRgbBarView(Context context, AttributeSet attributeSet, int flags, int unused) {
        this(context, (flags & 2) != 0 ? null : attributeSet, 0);
    }

    public ColorPickerRgbBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceStyleables.ColorPickerRgbBarView, 0, 0);
        this.barThickness = a.getDimension(ResourceStyleables.ColorPickerRgbBarView_rgb_barThickness, SystemBarsController.dpToPx(this, 4.0f));
        this.barLength = a.getDimension(ResourceStyleables.ColorPickerRgbBarView_rgb_barLength, SystemBarsController.dpToPx(this, 320.0f));
        this.pointerRadius = a.getDimension(ResourceStyleables.ColorPickerRgbBarView_rgb_barPointerRadius, SystemBarsController.dpToPx(this, 6.0f));
        this.haloRadius = a.getDimension(ResourceStyleables.ColorPickerRgbBarView_rgb_barPointerHaloRadius, SystemBarsController.dpToPx(this, 14.0f));
        int haloColor = a.getColor(ResourceStyleables.ColorPickerRgbBarView_rgb_barPointerHaloColor, Color.BLACK);
        a.recycle();
        // The gradient is still null here, so until the first size change the bar has no shader
        // and the ratios below are based on barLength.
        this.trackLength = this.barLength;
        this.barPaint.setShader(this.gradient);
        this.pointerX = this.haloRadius;
        this.haloPaint.setColor(haloColor);
        this.haloPaint.setAlpha(80);
        this.pointerPaint.setColor(-8257792);
        this.valuePerPixel = 255 / this.trackLength;
        this.pixelsPerValue = this.trackLength / 255;
    }

    /**
     * Builds an opaque color with only the current channel set to v, for example GREEN with 128
     * gives rgb(0, 128, 0); with no channel set it returns black.
     */
    public final int colorFor(int v) {
        if (this.channel == null) {
            return Color.BLACK;
        }
        switch (this.channel) {
            case RED:
                return Color.rgb(v, 0, 0);
            case GREEN:
                return Color.rgb(0, v, 0);
            case BLUE:
                return Color.rgb(0, 0, v);
            default:
                return Color.BLACK;
        }
    }

    /**
     * channelColor is read only when onSizeChanged builds the gradient, so a call after layout
     * leaves the bar's shading unchanged until the next size change.
     */
    public final void setChannel(int index, ColorChannel channel) {
        this.channelIndex = (byte) index;
        this.channel = channel;
        switch (channel) {
            case RED:
                this.channelColor = -65536;
                break;
            case GREEN:
                this.channelColor = -16711936;
                break;
            case BLUE:
                this.channelColor = -16776961;
                break;
        }
    }

    /**
     * The inset is subtracted and the result clamped to the track before scaling; with haloRadius
     * 42 and a 300 px track, x = 192 gives 150 px, 127.5, truncated to 127. pointerX keeps x as
     * given, so the touch handler passes x already inside the track.
     */
    public final void setPointerPosition(float x, boolean notify) {
        this.pointerX = x;
        float clampedX = CoroutineFlowKt.clamp(x - this.haloRadius, 0.0f, this.trackLength);
        int v = (int) (clampedX * this.valuePerPixel);
        this.value = v;
        this.pointerPaint.setColor(colorFor(v));
        ColorBarChangedListener listener = this.colorBarChangedListener;
        // With notify false the pointer moves silently; otherwise a registered listener gets the
        // channel index and value.
        if (notify && listener != null) {
            ((ColorPickerRGB2Fragment) listener).updateColorFromBar(this.channelIndex, this.value);
        }
        invalidate();
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        // In RTL the canvas is turned 180 degrees about its center so the bar fills from the
        // right; onTouchEvent mirrors x to match.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            canvas.rotate(180.0f, getWidth() / 2.0f, getHeight() / 2.0f);
        }
        canvas.drawRect(this.barRect, this.barPaint);
        // Halo and pointer share the center (pointerX, haloRadius) on the bar's vertical middle;
        // the halo is drawn first so the pointer sits on top.
        float cy = this.haloRadius;
        canvas.drawCircle(this.pointerX, cy, this.haloRadius, this.haloPaint);
        float cy2 = this.pointerX;
        canvas.drawCircle(cy2, cy, this.pointerRadius, this.pointerPaint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void onMeasure(int mSpecW, int mSpecH) {
        int fittedWidth;
        float desiredWidth = this.barLength + (this.haloRadius * 2.0f);
        int specModeWidth = View.MeasureSpec.getMode(mSpecW);
        int specSizeWidth = View.MeasureSpec.getSize(mSpecW);
        // Integer.MIN_VALUE and 1073741824 are MeasureSpec.AT_MOST and EXACTLY: AT_MOST caps the
        // desired width at the limit, EXACTLY takes the given size, any other mode the desired
        // width. With barLength 960 px and haloRadius 42 the desired width is 1044, and under
        // AT_MOST 800 it becomes 800.
        switch (specModeWidth) {
            case Integer.MIN_VALUE:
                fittedWidth = Math.min(MathKt.roundToInt(desiredWidth), specSizeWidth);
                break;
            case 1073741824:
                fittedWidth = specSizeWidth;
                break;
            default:
                fittedWidth = MathKt.roundToInt(desiredWidth);
                break;
        }
        // Continuing the example, trackLength becomes 800 - 84 = 716 and the measured size is 800
        // by 84; mSpecH is not consulted.
        this.trackLength = fittedWidth - (2.0f * this.haloRadius);
        setMeasuredDimension(MathKt.roundToInt(this.trackLength + (2.0f * this.haloRadius)), MathKt.roundToInt(this.haloRadius * 2.0f));
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        // Restoring goes through setValue, so the value is clamped, the pointer placed and a
        // listener already set is notified.
        Bundle bundle = (Bundle) state;
        setValue(bundle.getInt("value"));
        Parcelable parcelable = (Parcelable) PackageResolver.getParcelable(bundle, "parent", Parcelable.class);
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Superclass state goes under "parent" and the value under "value", the two keys
        // onRestoreInstanceState reads back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("parent", super.onSaveInstanceState());
        bundle.putInt("value", this.value);
        return bundle;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The bar spans the track horizontally and is barThickness tall, centered on haloRadius.
        this.trackLength = w - (2.0f * this.haloRadius);
        float barTop = this.haloRadius - (this.barThickness / 2.0f);
        float barBottom = this.haloRadius + (this.barThickness / 2.0f);
        this.barRect.set(this.haloRadius, barTop, this.trackLength + this.haloRadius, barBottom);
        // The gradient runs from black at the track start to channelColor at its end and is
        // clamped beyond both ends.
        int[] colors = {Color.BLACK, this.channelColor};
        this.gradient = new LinearGradient(this.haloRadius, 0.0f, this.trackLength + this.haloRadius, this.barThickness, colors, null, Shader.TileMode.CLAMP);
        this.barPaint.setShader(this.gradient);
        this.valuePerPixel = 255 / this.trackLength;
        this.pixelsPerValue = this.trackLength / 255;
        // The pointer is placed again from the stored value so it keeps its value when the width
        // changes; in the layout editor it stays at the track start.
        this.pointerX = this.haloRadius;
        if (!isInEditMode()) {
            this.pointerX = this.haloRadius + (this.value * this.pixelsPerValue);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean outOfRange = true;
        // While a gesture runs the parent may not intercept, so a scrolling container cannot take
        // over a drag; UP and CANCEL lift that ban.
        getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL);
        // Mirroring x against the width matches the rotation in onDraw, so the track logic below
        // always works left to right.
        float x = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? getWidth() - event.getX() : event.getX();
        switch (event.getActionMasked()) {
            // DOWN starts a drag even outside the track. The pointer only jumps when the touch is
            // inside the track, and then the listener is notified.
            case MotionEvent.ACTION_DOWN:
                this.dragging = true;
                if (x >= this.haloRadius && x <= this.haloRadius + this.trackLength) {
                    outOfRange = false;
                }
                if (!outOfRange) {
                    setPointerPosition(x, true);
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
                this.dragging = false;
                performClick();
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.dragging) {
                    // Dragging past either end pins the pointer at that end of the track.
                    setPointerPosition(CoroutineFlowKt.clamp(x, this.haloRadius, this.trackLength + this.haloRadius), true);
                    break;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.dragging = false;
                break;
        }
        // Every event is consumed; refusing DOWN would stop MOVE and UP from arriving.
        return true;
    }

    public final void setOnColorBarChangedListener(ColorBarChangedListener colorBarChangedListener) {
        this.colorBarChangedListener = colorBarChangedListener;
    }

    /**
     * Clamps to 0..255, so 300 becomes 255, and places the pointer at haloRadius + value *
     * pixelsPerValue; unlike setPointerPosition it always notifies a registered listener. Before
     * layout the placement uses barLength, and onSizeChanged redoes it.
     */
    public final void setValue(int v) {
        int clampedValue = CoroutineFlowKt.clamp(v, 0, 255);
        this.value = clampedValue;
        this.pointerX = this.haloRadius + (this.pixelsPerValue * clampedValue);
        this.pointerPaint.setColor(colorFor(this.value));
        ColorBarChangedListener listener = this.colorBarChangedListener;
        if (listener != null) {
            ((ColorPickerRGB2Fragment) listener).updateColorFromBar(this.channelIndex, this.value);
        }
        invalidate();
    }
}
