/*
 * Shows a color swatch: a rectangle filled with the current color inside a border whose color and
 * thickness come from XML attributes, with built-in defaults. onSizeChanged works out both drawing
 * rectangles from the size, the padding and the border thickness. onDraw paints those rectangles,
 * and setColor stores a new color and asks for a redraw. onDraw reads the rectangles that
 * onSizeChanged creates, so it depends on a size pass having happened first.
 */
package sk.quarofen.digiclock.colorpicker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import colorpicker.R;

import f6.i_2;

import util.ViewUtils;

public final class ColorPickerPreviewView extends View
{
    /**
     * Both paints use flag 1, Paint.ANTI_ALIAS_FLAG. Each one gets its color set just before it
     * draws.
     */
    public final Paint borderPaint;
    public final Paint colorPaint;

    public int borderColor;

    public int borderSize;

    public int color;

    public Rect drawingFullRect;
    public Rect drawingColorRect;

    public ColorPickerPreviewView(Context context)
    {
        this(
            context,
            null);
    }

    public ColorPickerPreviewView(
        Context context,
        AttributeSet attrs)
    {
        super(
            context,
            attrs);

        borderPaint = new Paint(1);
        colorPaint = new Paint(1);

        // The defaults are set first so that the attribute reads below can fall back to them when
        // the layout does not set cpp_borderColor or cpp_borderSize.
        borderColor = 0xFF444444;
        borderSize = ViewUtils.dpToPx(
            0.5f,
            context);

        Context viewContext = getContext();

        int[] styleableAttrs = R.ColorPickerPreviewView;
        TypedArray typedArrayObtainStyledAttributes = viewContext.obtainStyledAttributes(
            attrs,
            styleableAttrs,
            0,
            0);

        borderColor = typedArrayObtainStyledAttributes.getColor(
            R.ColorPickerPreviewView_cpp_borderColor,
            0xFF444444);
        // getDimension returns pixels and the int cast truncates. When the attribute is unset,
        // the dp-converted default above is kept.
        borderSize = (int)typedArrayObtainStyledAttributes.getDimension(
            R.ColorPickerPreviewView_cpp_borderSize,
            borderSize);
        // The TypedArray is recycled only after both values have been read, and it must not be
        // used after this call.
        typedArrayObtainStyledAttributes.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        i_2.e(
            "canvas",
            canvas);

        // Nothing is drawn when the padding leaves no positive width or height.
        if (this.drawingFullRect.width() > 0 && this.drawingFullRect.height() > 0)
        {
            // The border comes from filling the whole outer rectangle first and then painting the
            // color rectangle over it, so only a strip borderSize pixels wide keeps the border
            // color. With borderSize 0 the two rectangles are the same and the border fill is
            // skipped.
            if (this.borderSize > 0)
            {
                Paint paint = this.borderPaint;
                paint.setColor(
                    this.borderColor);
                canvas.drawRect(
                    this.drawingFullRect,
                    paint);
            }

            Paint paint2 = this.colorPaint;
            paint2.setColor(
                this.color);
            canvas.drawRect(
                this.drawingColorRect,
                paint2);
        }
    }

    @Override
    public final void onSizeChanged(
        int w,
        int h,
        int oldw,
        int oldh)
    {
        super.onSizeChanged(
            w,
            h,
            oldw,
            oldh);

        this.drawingFullRect = new Rect(
            getPaddingLeft(),
            getPaddingTop(),
            w - getPaddingRight(),
            h - getPaddingBottom());
        // The inner rectangle is the outer one shrunk by borderSize on every side. For example,
        // w=100, h=60, padding 4 and borderSize 1 give an outer rectangle of (4,4,96,56) and an
        // inner one of (5,5,95,55).
        this.drawingColorRect = new Rect(
            this.drawingFullRect.left + this.borderSize,
            this.drawingFullRect.top + this.borderSize,
            this.drawingFullRect.right - this.borderSize,
            this.drawingFullRect.bottom - this.borderSize);
    }

    public final void setColor(int color)
    {
        this.color = color;
        // onDraw picks up the new color on the next pass, and the rectangles are not recomputed
        // here.
        invalidate();
    }
}
