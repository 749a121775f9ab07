/*
 * Draws a solid color swatch framed by an optional border. The constructor reads the border color
 * and size from styled attributes. onSizeChanged computes a padded outer rectangle and an inner
 * one inset by the border size. onDraw fills the outer rectangle with the border color, then
 * paints the current color over the inner one. setColor stores the color and schedules a redraw.
 */
package sk.quarofen.library.colorpicker.view;

import utils.DimensionUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Styleables;

public final class ColorPickerPreviewView extends View {

    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int borderColor = Color.DKGRAY;
    public int borderSize;
    public int color;
    public Rect drawingFullRect, drawingColorRect;


    public ColorPickerPreviewView(Context context) {
        this(context, null);
    }

    public ColorPickerPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Default of 0.5dp, kept when the attribute is absent.
        borderSize = DimensionUtils.dpToPx(0.5f, context);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, Styleables.ColorPickerPreviewView, 0, 0);

        borderColor = a.getColor(Styleables.ColorPickerPreviewView_cpp_borderColor, Color.DKGRAY);
        // getDimension gives pixels as a float; the cast truncates, so 1.5px becomes 1.
        borderSize = (int) a.getDimension(Styleables.ColorPickerPreviewView_cpp_borderSize, borderSize);

        a.recycle();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = w - getPaddingRight();
        int bottom = h - getPaddingBottom();

        drawingFullRect = new Rect(left, top, right, bottom);
        // Inset by borderSize on every side; a 100x100 view without padding and a border of 2
        // gives 2..98 on each axis.
        drawingColorRect = new Rect(drawingFullRect.left + borderSize, drawingFullRect.top + borderSize, drawingFullRect.right - borderSize, drawingFullRect.bottom - borderSize);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is drawn when padding leaves no area.
        if (drawingFullRect.width() <= 0 || drawingFullRect.height() <= 0) return;

        // draw border area
        if (borderSize > 0) {
            borderPaint.setColor(borderColor);
            // Only a borderSize-wide frame of this fill stays visible once the inner rectangle is
            // painted over it.
            canvas.drawRect(drawingFullRect, borderPaint);
        }

        // draw color
        colorPaint.setColor(color);

        canvas.drawRect(drawingColorRect, colorPaint);
    }

    public final void setColor(int color) {
        this.color = color;
        invalidate();
    }
}
