/*
 * Draws a fixed palette as a grid of colored circles and reports the color the user lifts a finger
 * on. Rows, columns and a size cap come from resources, and onMeasure asks for padding plus that
 * cap. onSizeChanged then lays out one square cell per palette index, which onDraw and pickColorAt
 * both read. Down and move touches highlight a cell through pressedIndex, a lift sends the hit
 * color to the host activity, and setSelectedColor marks a cell with the selection icon.
 */
package sk.quarofen.library.colorpicker.view;

import a9.ThemeColorLazy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import d0.ContextCompat;

import df.ThemeColorProvider;

import fi.R;

import ii.ActivityHolder;

import ki.OnColorChangedListener;

import l4.DrawableLoader;

import sk.quarofen.library.colorpicker.activity.ColorPickerFragmentActivity;

import z6.Intrinsics;

public final class ColorPickerGridView extends View {
    public static final int[] COLORS = {Color.parseColor("white"), Color.parseColor("lightgray"), Color.parseColor("#ffa0a0a0"), Color.parseColor("gray"), Color.parseColor("darkgray"), Color.parseColor("black"), Color.parseColor("#ffef2929"), Color.parseColor("#ffcc0000"), Color.parseColor("#ffa00000"), Color.parseColor("#fffcaf3e"), Color.parseColor("#fff57900"), Color.parseColor("#ffce5c00"), Color.parseColor("#fffce94f"), Color.parseColor("#ffedd400"), Color.parseColor("#ffc4a000"), Color.parseColor("#ff8ae234"), Color.parseColor("#ff73d216"), Color.parseColor("#ff4e9a06"), Color.parseColor("#ff729fcf"), Color.parseColor("#ff3465a4"), Color.parseColor("#ff204a87"), Color.parseColor("#ffad7fa8"), Color.parseColor("#ff75507b"), Color.parseColor("#ff5c3566"), Color.parseColor("#ffcf5d91"), Color.parseColor("#ff9c2f5f"), Color.parseColor("#ff772449"), Color.parseColor("#ffe9b96e"), Color.parseColor("#ffc17d11"), Color.parseColor("#ff8f5902"), Color.parseColor("yellow"), Color.parseColor("green"), Color.parseColor("red"), Color.parseColor("blue"), Color.parseColor("magenta"), Color.parseColor("cyan")};
    /**
     * One rectangle per grid cell, indexed like COLORS; entries stay null until onSizeChanged
     * fills them, so drawing and hit tests skip them before layout.
     */
    public final RectF[] cellRects;
    public final int columns;
    /**
     * Upper bound in pixels for the content area, read from the grid_max_size attribute or a
     * dimension default.
     */
    public int maxSize;
    public OnColorChangedListener onColorChangedListener;
    public final Paint paint;
    /**
     * Index of the cell drawn with the pressed background, or -1 for none; set during down and
     * move touches.
     */
    public int pressedIndex;
    public final int rows;
    /**
     * Last color found by pickColorAt; it is written on every hit, including during moves, and is
     * sent to the listener on lift.
     */
    public int selectedColor;
    /**
     * Index that gets the selection icon, or -1 when the color passed to setSelectedColor is not
     * in the palette.
     */
    public int selectedIndex;
    public final Drawable selectionIcon;
    public final ThemeColorLazy themeColorLazy;
    public int cellSize = 0;
    public final Rect iconBounds = new Rect();

    public ColorPickerGridView(Context context) {
        this(context, null);
    }

    private int getColorOnSurfaceVariant() {
        // onDraw passes this lazily computed value to ContextCompat.getColor as a color resource
        // id.
        return ((Number) this.themeColorLazy.getValue()).intValue();
    }

    /** Stores the color of the cell under the touch point; returns false if no cell was hit. */
    public final boolean pickColorAt(MotionEvent motionEvent) {
        int count = this.rows * this.columns;
        for (int i = 0; i < count; i++) {
            RectF rectF = this.cellRects[i];
            if (rectF != null) {
                float x = motionEvent.getX();
                float left = rectF.left;
                // Edges are inclusive, so a point on a border shared by two cells in a row, such
                // as x = 58 between [8,58] and [58,108], matches the lower index first.
                if (x >= left && rectF.right >= motionEvent.getX() && motionEvent.getY() >= rectF.top && rectF.bottom >= motionEvent.getY()) {
                    this.selectedColor = COLORS[i];
                    return true;
                }
            }
        }
        return false;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter("canvas", canvas);
        int count = this.rows * this.columns;
        for (int i = 0; i < count; i++) {
            Paint paint = this.paint;
            // The style is reset to FILL for every cell because the outline step for white cells
            // leaves the paint in STROKE.
            paint.setStyle(Paint.Style.FILL);
            if (i == this.pressedIndex) {
                // The pressed cell gets a filled square in the theme color, drawn before its
                // circle so that the circle stays on top.
                paint.setColor(ContextCompat.getColor(getContext(), getColorOnSurfaceVariant()));
                RectF pressedRect = this.cellRects[i];
                if (pressedRect != null) {
                    canvas.drawRect(pressedRect, paint);
                }
            }
            paint.setColor(COLORS[i]);
            RectF cellRect = this.cellRects[i];
            if (cellRect != null) {
                // The radius is half the cell minus one pixel, keeping the circle inside its
                // square; with cellSize 50 the radius is 24.
                canvas.drawCircle(cellRect.centerX(), cellRect.centerY(), (this.cellSize / 2) - 1, paint);
            }
            if (i == this.selectedIndex) {
                RectF selectedRect = this.cellRects[i];
                if (selectedRect != null) {
                    // The selection icon is stretched to the cell's bounds rounded to whole
                    // pixels, and it is drawn after the circle so it overlays it.
                    selectedRect.round(this.iconBounds);
                    Drawable drawable = this.selectionIcon;
                    drawable.setBounds(this.iconBounds);
                    drawable.draw(canvas);
                }
            }
            // White circles get a black outline so they stay visible
            if (COLORS[i] == -1) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(-16777216);
                RectF outlineRect = this.cellRects[i];
                if (outlineRect != null) {
                    canvas.drawCircle(outlineRect.centerX(), outlineRect.centerY(), (this.cellSize / 2) - 1, paint);
                }
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Desired width and height are padding plus maxSize; with 8 px padding on each side and
        // maxSize 300, the view asks for 316 by 316.
        int paddingRight = getPaddingRight() + getPaddingLeft() + this.maxSize;
        int paddingBottom = getPaddingBottom() + getPaddingTop() + this.maxSize;
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Integer.MIN_VALUE is AT_MOST and takes the smaller of desired and offered (316 with 200
        // offered gives 200); 1073741824 is EXACTLY and keeps the offered size; UNSPECIFIED uses
        // the desired size.
        if (mode != Integer.MIN_VALUE) {
            if (mode != 1073741824) {
                size = paddingRight;
            }
        } else {
            size = Math.min(paddingRight, size);
        }
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != Integer.MIN_VALUE) {
            if (heightMode != 1073741824) {
                heightSize = paddingBottom;
            }
        } else {
            heightSize = Math.min(paddingBottom, heightSize);
        }
        setMeasuredDimension(size, heightSize);
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int availableWidth = (w - getPaddingRight()) - getPaddingLeft();
        int availableHeight = (h - getPaddingBottom()) - getPaddingTop();
        int rows = this.rows;
        int rowHeight = availableHeight / rows;
        int columns = this.columns;
        // Cells are square, so the tighter axis sets their size: with 300 by 360 px available and
        // a 6 by 6 grid, cellSize is min(60, 50) = 50, and integer division leaves any remainder
        // as empty space at the right or bottom.
        this.cellSize = Math.min(rowHeight, availableWidth / columns);
        int count = rows * columns;
        for (int i = 0; i < count; i++) {
            RectF rectF = new RectF();
            // Cells fill row by row from the top-left padding corner; with 6 columns, index 7 is
            // column 1, row 1, so with 8 px padding and cellSize 50 it spans 58 to 108 on both
            // axes.
            float column = i % columns;
            float paddingLeft = getPaddingLeft();
            int cellWidth = this.cellSize;
            float left = (column * cellWidth) + paddingLeft;
            rectF.left = left;
            rectF.right = left + cellWidth;
            float row = i / columns;
            float paddingTop = getPaddingTop();
            int cellHeight = this.cellSize;
            float top = (row * cellHeight) + paddingTop;
            rectF.top = top;
            rectF.bottom = top + cellHeight;
            this.cellRects[i] = rectF;
        }
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter("event", motionEvent);
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE, and both fall through to the highlight
        // code below; 1 is ACTION_UP, which reports the picked color; other actions are consumed
        // without changes.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return true;
                }
            } else {
                if (!pickColorAt(motionEvent)) {
                    return true;
                }
                // The listener must be an ActivityHolder whose activity is a
                // ColorPickerFragmentActivity, or the casts throw ClassCastException; with no
                // listener set, the lift is consumed silently.
                OnColorChangedListener onColorChangedListener = this.onColorChangedListener;
                if (onColorChangedListener != null) {
                    int color = this.selectedColor;
                    ((ColorPickerFragmentActivity) ((ActivityHolder) onColorChangedListener).getActivity()).onColorSelected(color);
                    return true;
                }
                return true;
            }
        }
        // pickColorAt stores the hit color, and its first index in COLORS becomes pressedIndex; a
        // miss clears the highlight, and in both cases the view is redrawn.
        if (pickColorAt(motionEvent)) {
            int color = this.selectedColor;
            int length = COLORS.length;
            int index = -1;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                if (COLORS[i] == color) {
                    index = i;
                    break;
                }
                i++;
            }
            this.pressedIndex = index;
        } else {
            this.pressedIndex = -1;
        }
        invalidate();
        // Returning true on every event keeps the gesture's later move and up events coming to
        // this view.
        return true;
    }

    public final void setOnColorChangedListener(OnColorChangedListener onColorChangedListener) {
        Intrinsics.checkNotNullParameter("listener", onColorChangedListener);
        this.onColorChangedListener = onColorChangedListener;
    }

    public final void setSelectedColor(int color) {
        // The first palette index equal to color becomes selectedIndex, or -1 if none matches;
        // nothing is invalidated here, so the icon moves at the next draw.
        int length = COLORS.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            } else if (COLORS[i] == color) {
                break;
            } else {
                i++;
            }
        }
        this.selectedIndex = i;
    }

    public ColorPickerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter("context", context);
        this.rows = context.getResources().getInteger(R.integer.grid_rows);
        this.columns = context.getResources().getInteger(R.integer.grid_columns);
        this.cellRects = new RectF[this.columns * this.rows];
        this.paint = new Paint(1);
        this.pressedIndex = -1;
        this.selectedIndex = -1;
        Drawable drawable = DrawableLoader.getDrawable(context, R.drawable.ic_color_picker_color_selected_100dp);
        // A missing selection icon makes construction fail at once rather than later in onDraw.
        if (drawable == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.selectionIcon = drawable;
        this.themeColorLazy = new ThemeColorLazy(new ThemeColorProvider(context, 3));
        Context viewContext = getContext();
        int[] styleable = R.styleable.ColorPickerGridView;
        TypedArray array = viewContext.obtainStyledAttributes(attrs, styleable, 0, 0);
        this.maxSize = array.getDimensionPixelSize(R.styleable.ColorPickerGridView_grid_max_size,
                getContext().getResources().getDimensionPixelSize(R.dimen.color_grid_view_max_size));
        array.recycle();
    }
}
