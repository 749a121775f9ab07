/*
 * Draws a grid of filled palette circles, taking up to 36 cells in order from COLORS, and turns
 * touches into color callbacks plus an animated selection badge. The constructor reads rows,
 * columns and maximum size from layout attributes and allocates one RectF per cell. onSizeChanged
 * fills those rectangles in place, and onDraw and onTouchEvent then use the same cell index for
 * both COLORS and cells. Touch down and move highlight the pressed cell and report a
 * pre-selection. Lifting over a cell commits it through setSelectedColor, which starts a 400 ms
 * animator, and onDraw renders the badge from selectionAlpha and selectionScale.
 */
package sk.quarofen.digiclock.colorpicker.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class ColorPickerGridView extends View {
	/**
	 * Palette in cell order as packed ARGB ints. Cell i is always painted with COLORS[i], and
	 * touch callbacks report COLORS[i], so reordering entries changes both what is drawn and what
	 * is reported.
	 */
	public static final int[] COLORS = {
		-1,
		-3355444,
		-6250336,
		-7829368,
		-12303292,
		-16777216,
		-1103575,
		-3407872,
		-6291456,
		-217282,
		-689920,
		-3253248,
		-202417,
		-1190912,
		-3891200,
		-7675340,
		-9186794,
		-11625978,
		-9265201,
		-13343324,
		-14660985,
		-5406808,
		-9088901,
		-10734234,
		-3187311,
		-6541473,
		-8969143,
		-1459858,
		-4096751,
		-7382782,
		-256,
		-16711936,
		-65536,
		-16776961,
		-65281,
		-16711681
	};
	/**
	 * Empty until the constructor replaces it with cellCount rectangles. Their coordinates stay
	 * zero until onSizeChanged runs, and RectF.contains rejects an empty rectangle, so touches
	 * before layout hit no cell.
	 */
	public RectF[] cells = new RectF[ 0 ];
	public final Paint circlePaint = new Paint( 1 );
	public final Paint highlightPaint;
	public final Drawable selectedDrawable;
	public kotlin.jvm.functions.Function0 onGridColorDeSelected;
	public unnamed.Filter onGridColorPreSelected;
	public unnamed.Filter onGridColorSelected;
	/**
	 * Index into COLORS and cells of the committed selection, or -1 when nothing is selected.
	 */
	public int selectedIndex;
	public float cellSize;
	public android.animation.ValueAnimator selectionAnimator;
	public int selectionAlpha;
	public float selectionScale;
	/**
	 * Cell under the finger during a gesture, or -1; onDraw paints the highlight square behind
	 * this cell.
	 */
	public int pressedIndex;
	public float maxSize;
	public int rows = 6;
	public int columns = 6;
	/**
	 * Field-initializer default only; the constructor recomputes it from the styled attributes and
	 * caps it at the palette length.
	 */
	public int cellCount = this.rows * this.columns;

	public ColorPickerGridView( Context context, AttributeSet attrs, int yndex ) {
		super( context, attrs, yndex );

		Paint paint = new Paint( 1 );
		paint.setStyle( Paint.Style.FILL );
		this.highlightPaint = paint;

		this.selectedIndex = -1;

		// The selection badge is required: a missing drawable is reported and construction then
		// ends by throwing.
		Drawable yy = context.getDrawable( unnamed.Drawables.ic_color_picker_color_selected_100dp );

		if( yy == null ) {
			unnamed.ErrorReporter.throwIllegalState( "Required value was null." );
			throw null;
		}
		this.selectedDrawable = yy;

		this.pressedIndex = -1;
		this.maxSize = unnamed.SystemBarsController.dpToPx( this, 300.0F );

		int[] iArr = unnamed.Styleables.ColorPickerGridView;

		TypedArray xv = context.obtainStyledAttributes( attrs, iArr, 0, 0 );

		// The defaults of 6 by 6 give exactly 36 cells, which matches the length of COLORS.
		this.rows = xv.getInteger( unnamed.Styleables.ColorPickerGridView_grid_rows, 6 );
		this.columns = xv.getInteger( unnamed.Styleables.ColorPickerGridView_grid_columns, 6 );
		this.maxSize = xv.getDimension( unnamed.Styleables.ColorPickerGridView_grid_maxSize, unnamed.SystemBarsController.dpToPx( this, 300.0F ) );
		xv.recycle();

		// Example: 5 rows by 8 columns give 40, which is cut to 36, so the last row holds only 4
		// cells.
		this.cellCount = this.rows * this.columns;

		// The palette only has 36 colors
		if( this.cellCount > 36 )
			this.cellCount = 36;

		RectF[] cells = new RectF[this.cellCount];

		for( int i2 = 0; i2 < this.cellCount; ++i2 )
			cells[i2] = new RectF();

		this.cells = cells;

		TypedValue tv = new TypedValue();
		Context context2 = getContext();
		Resources.Theme theme = context2.getTheme();

		// The highlight color follows the theme attribute. A resource reference is resolved
		// through getColor, otherwise the inline data is used, and if the attribute is missing the
		// paint keeps its default color.
		if( theme.resolveAttribute( unnamed.Attrs.colorOnSurfaceVariant, tv, true ) ) {
			int i = tv.resourceId != 0 //
					? getContext().getColor( tv.resourceId )
					: tv.data;

			this.highlightPaint.setColor( Integer.valueOf( i ).intValue() );
		}

	}

	public ColorPickerGridView( Context context ) {
		this( context, (AttributeSet) null, 0 );
	}

	public ColorPickerGridView( Context context, AttributeSet attrs ) {
		this( context, attrs, 0 );
	}

	public final void setOnGridColorPreSelected( unnamed.Filter listener ) {
		this.onGridColorPreSelected = listener;
	}

	public final unnamed.Filter getOnGridColorPreSelected() {
		return this.onGridColorPreSelected;
	}

	public final void setOnGridColorSelected( unnamed.Filter listener ) {
		this.onGridColorSelected = listener;
	}

	public final unnamed.Filter getOnGridColorSelected() {
		return this.onGridColorSelected;
	}

	public final void setOnGridColorDeSelected( kotlin.jvm.functions.Function0 listener ) {
		this.onGridColorDeSelected = listener;
	}

	public final kotlin.jvm.functions.Function0 getOnGridColorDeSelected() {
		return this.onGridColorDeSelected;
	}

	public final void setSelectedColor( int selectedColor ) {
		int[] iArr = COLORS;
		int index = -1;

		// Exact ARGB match against the palette; the first matching entry wins.
		for( int i2 = 0; i2 < 36; ++i2 ) {
			int color = iArr[i2];

			if( selectedColor == color ) {
				index = i2;
				break;
			}
		}

		// Only colors shown in the visible cells can be selected
		index = ( (index >= 0) && (index < cellCount) ) ? index : -1;
		// Colors not found, and colors of cells beyond cellCount, arrive here as -1 and clear the
		// selection.
		int selectedColorIndex = this.selectedIndex;

		if( index != selectedColorIndex ) {
			this.selectedIndex = index;

			ValueAnimator va = this.selectionAnimator;

			// Clearing drops the animator and zeroes the badge state, so onDraw stops drawing the
			// badge immediately.
			if( index == -1 ) {
				if( va != null ) {
					va.cancel();
				}

				this.selectionAnimator = null;
				selectionAlpha = 0;
				selectionScale = 0.0F;
				invalidate();
			}
			else {
				if( va != null ) {
					va.cancel();
				}

				// Each new selection cancels any running animation and restarts from 0, so a quick
				// second tap never leaves two animators running.
				android.animation.ValueAnimator valueAnimator = android.animation.ValueAnimator.ofFloat( 0.0F, 1.0F );
				valueAnimator.setDuration( 400L );
				valueAnimator.setInterpolator( new DecelerateInterpolator() );
				valueAnimator.addUpdateListener( new unnamed.GridAnimationListener( this, (byte) 0 ) );
				this.selectionAnimator = valueAnimator;
				valueAnimator.start();
			}
		}
		else
			invalidate();

	}

	@Override
	public final void onDetachedFromWindow() {
		// Stops the animation and hides the badge but keeps selectedIndex, so onAttachedToWindow
		// can replay the selection.
		ValueAnimator valueAnimator = this.selectionAnimator;

		if( valueAnimator != null )
			valueAnimator.cancel();
		this.selectionAnimator = null;
		selectionAlpha = 0;
		selectionScale = 0.0F;
		super.onDetachedFromWindow();
	}

	/**
	 * Replays the selection animation for a selection that was kept across a detach.
	 */
	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		int index = this.selectedIndex;

		// selectedIndex is reset first because otherwise setSelectedColor would see the same index
		// and only invalidate, without starting a new animation.
		if( (index != -1) && (this.selectionAnimator == null) ) {
			this.selectedIndex = -1;
			setSelectedColor( COLORS[index] );
		}
	}

	@Override
	public final void onDraw( Canvas canvas ) {
		Drawable drawable = this.selectedDrawable;

		super.onDraw( canvas );
		int i2 = this.pressedIndex;
		RectF[] rectFArr = this.cells;

		// The highlight square is painted before the circles, so the pressed color stays visible
		// on top of it.
		if( i2 != -1 )
			canvas.drawRect( (RectF) rectFArr[i2], (Paint) this.highlightPaint );
		for( int i3 = 0; i3 < this.cellCount; ++i3 ) {
			RectF rf = (RectF) rectFArr[i3];
			int color = COLORS[i3];
			Paint paint = this.circlePaint;

			paint.setStyle( Paint.Style.FILL );
			paint.setColor( color );
			// The radius is half the cell minus one pixel, which leaves a small gap between
			// neighbours; for example, a 50 px cell gives a radius of 24.
			canvas.drawCircle( rf.centerX(), rf.centerY(), (cellSize / (float) 2) - 1.0F, (Paint) paint );
		}

		int j2 = this.selectedIndex;

		if( (j2 != -1) && (selectionAlpha > 0) ) {
			RectF rf = (RectF) rectFArr[j2];
			// The badge is sized to one cell, moved to the cell's top-left corner and scaled about
			// its own center, so selectionScale grows it in place. Restoring the saved canvas
			// state keeps the translation and scale from affecting later draws.
			int i5 = canvas.save();

			try {
				float f = this.selectionScale;
				int i6 = (int) this.cellSize;

				drawable.setBounds( 0, 0, i6, i6 );
				drawable.setAlpha( selectionAlpha );
				float f2 = rf.centerX() - ( (float) i6 / (float) 2 );
				float f3 = rf.centerY() - ( (float) i6 / (float) 2 );

				canvas.translate( f2, f3 );
				f2 = (float) i6 / (float) 2;
				f3 = (float) i6 / (float) 2;
				canvas.scale( f, f, f2, f3 );
				drawable.draw( canvas );
			}
			finally {
				canvas.restoreToCount( i5 );
			}
		}
	}

	@Override
	public final void onSizeChanged( int w, int h, int oldw, int oldh ) {
		super.onSizeChanged( w, h, oldw, oldh );
		// Content width and height, with padding removed.
		float f1 = ( (float) w - (float) getPaddingLeft() ) - (float) getPaddingRight();
		float f2 = ( (float) h - (float) getPaddingTop() ) - (float) getPaddingBottom();
		float min = Math.min( f1, this.maxSize );
		float min2 = Math.min( f2, this.maxSize );
		float min3;

		// Cells are square. The side is the smaller of width per column and height per row, after
		// each dimension is capped at maxSize. Example: 300x600 content, maxSize 900 and a 6x6
		// grid give min(300/6, 600/6) = 50.
		min3 = Math.min( min / (float) this.columns, min2 / (float) this.rows );

		this.cellSize = min3;
		// Leftover space after the grid in each direction; half of it becomes the leading offset
		// below. In the example above, 300 px is left vertically, so 150 goes above the grid.
		float i7 = ( f1 - ( (float) this.columns * this.cellSize ) );

		i7 = Math.abs( i7 );
		f2 = Math.abs( f2 - ( (float) this.rows * this.cellSize ) );

		// Lay the cells out row by row, centered in the available space
		for( int i9 = 0; i9 < cellCount; ++i9 ) {
			// Row-major placement; with cellCount capped at 36, the last row may be partial.
			int row = i9 / columns;
			int col = i9 % columns;
			RectF rf = (RectF) this.cells[i9];
			RectF rectF = rf;

			rectF.left = ( (float) getPaddingLeft() + ( i7 / (float) 2 ) ) + ( (float) col * this.cellSize );
			rectF.top = ( (float) getPaddingTop() + ( f2 / (float) 2 ) ) + ( (float) row * this.cellSize );
			rectF.right = rectF.left + this.cellSize;
			rectF.bottom = rectF.top + this.cellSize;
		}

	}

	@Override
	public final boolean performClick() {
		// Always reports the click as handled, whatever the superclass returns.
		super.performClick();

		return true;
	}

	@Override
	public final boolean onTouchEvent( MotionEvent event ) {
		// Hit test by linear scan: the first cell containing the point wins, and -1 means the
		// point is outside every cell.
		RectF[] rectFArr = this.cells;
		int i = 0;
		int length = rectFArr.length;

		while( true ) {
			if( i >= length ) {
				i = -1;
				break;
			}
			if( rectFArr[i].contains( event.getX(), event.getY() ) )
				break;
			++i;
		}

		int index = i;
		int action = event.getAction();
		int[] grid = COLORS;

		switch( action ) {
			// ACTION_DOWN and ACTION_MOVE. Entering a different cell fires the pre-select callback
			// once for that change. After the finger leaves the grid, each later event outside any
			// cell fires the de-select callback.
			case 0:
			case 2:
				if( this.pressedIndex != index ) {
					this.pressedIndex = index;

					if( index != -1 ) {
						unnamed.Filter filter = this.onGridColorPreSelected;

						if( filter != null )
							filter.invoke( grid[index] );
					}

					invalidate();
				}
				else if( index == -1 ) {
					kotlin.jvm.functions.Function0 provider = this.onGridColorDeSelected;

					if( provider != null )
						provider.invoke();
				}

				break;
			// ACTION_UP. A lift over a cell commits the selection with its animation and then
			// notifies the listener. The highlight is cleared in every case, and the click is
			// reported through the superclass performClick.
			case 1:
				if( index != -1 ) {
					setSelectedColor( grid[index] );

					unnamed.Filter filter = this.onGridColorSelected;

					if( filter != null )
						filter.invoke( grid[index] );
				}

				this.pressedIndex = -1;
				super.performClick();
				invalidate();

				break;
			// ACTION_CANCEL drops the highlight without selecting anything or notifying.
			case 3:
				this.pressedIndex = -1;

				invalidate();
		}

		// Every event is consumed, so the whole gesture keeps arriving at this view.
		return true;
	}
}
