/*
 * Draws a fixed 6×6 palette of coloured circles from ColorPickerHelperPrivate.colorMatrix and lets
 * the user pick one by touch. onSizeChanged lays out a square cell rectangle for each swatch, and
 * findColor hit-tests those cells while onDraw paints into them. The first index of mDrawingRect
 * is the horizontal position and the second the vertical one, while colorMatrix is indexed the
 * other way round. Touch down and move track the cell under the finger for a highlight, and
 * lifting the finger on a swatch reports its colour to the listener. The selection marker is
 * placed only through setSelectedColor, never by touch.
 */
package sk.quarofen.library.ColorPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerGridView extends View {

	/* Definition of color selection callback */
	public interface OnGridColorChangedListener {
		public void onGridColorChanged(int color);
	}

	/* Definition of color selection listener */
	public OnGridColorChangedListener mListener;

	/* Space between color swatch */
	public float mPanelSpacing = 4;

	/* Position and size of color swatch in the grid */
	public RectF mDrawingRect[][] = new RectF[6][6];

	/* Current selected color */
	public int mSelectedColor;

	/* Current selected coordinates in grid - X */
	public int mSelectedRow = -1;	

	/* Current selected coordinates in grid - Y */
	public int mSelectedColumn = -1;

	/* Current selected coordinates in grid - touch event - X */
	public int mFingerSelectionRow = -1;	

	/* Current selected coordinates in grid - touch event - Y */
	public int mFingerSelectionColumn = -1;

	/* Size of color swatch */
	public int mCircleSize;	

	/* Image to mark selected color */
	public Drawable mSelectedImg;

	/* Helper classes */
	public Paint mColorPaint;
	/**
	 * Reused integer rectangle that onDraw rounds the selected cell into for the marker drawable's
	 * bounds, so no rectangle is allocated per frame.
	 */
	public Rect mRect = new Rect();

	/**
	 * Each constructor runs init, so the paint, marker drawable and density-scaled spacing exist
	 * before the first layout or draw.
	 */
	public ColorPickerGridView(Context context) {
		super(context);
		init();
	}

	public ColorPickerGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ColorPickerGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}


	/**
	 * Init class components
	 * */
	public final void init() {
		// One paint serves both the highlight and the circles, so onDraw sets its colour before
		// each use.
		mColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		mSelectedImg = getResources().getDrawable(R.drawable.ic_colorpicker_swatch_selected);

		// mPanelSpacing starts at 4 and is multiplied by the screen density here, so on a
		// density-2 screen it becomes 8 pixels; each further call to init would scale it again.
		float density = getContext().getResources().getDisplayMetrics().density;
		mPanelSpacing = mPanelSpacing * density;
	}


	/**
	 * Find app color in the grid
	 * 
	 * @param event
	 * @return true - if app color founded, else flase
	 * */
	public final boolean findColor(MotionEvent event) {
		// The outer x walks vertical positions and the inner y horizontal ones, matching the
		// mDrawingRect[horizontal][vertical] layout. onSizeChanged must have run first, because
		// the cells are null until then.
		for (int x = 0; x < 6; x++) {
			for (int y = 0; y < 6; y++) {		    	  	 
				RectF swatch = mDrawingRect[y][x];

				// Edges are inclusive and neighbouring cells share an edge, so a touch exactly on
				// a shared edge goes to the cell met first, the upper or left one. A touch in the
				// padding or spacing matches no cell, returns false and leaves mSelectedColor
				// unchanged.
				if (event.getX() >= swatch.left && 
						swatch.right >= event.getX() &&
						event.getY() >= swatch.top && 
						swatch.bottom >= event.getY()) {
					// colorMatrix is [vertical][horizontal], so x picks the matrix row and y the
					// column.
					mSelectedColor = ColorPickerHelperPrivate.colorMatrix[x][y];
					return true;
				}
			}
		}

		return false;
	}


	@Override
	public void onDraw(Canvas canvas) {
		// Here x is the horizontal index and y the vertical one, the reverse of findColor.
		for (int x = 0; x < 6; x++) {
			for (int y = 0; y < 6; y++) {

				/* Draw moving or first position highlighter */
				if (x == mFingerSelectionRow && y == mFingerSelectionColumn) {
					mColorPaint.setColor(getResources().getColor(R.color.holo_blue_light));
					canvas.drawRect(mDrawingRect[x][y], mColorPaint);
				}

				/* Draw circles for paint grid */
				mColorPaint.setColor(ColorPickerHelperPrivate.colorMatrix[y][x]);
				// The radius is half the cell minus one pixel, e.g. 31 for a 64-pixel cell, which
				// leaves a 2-pixel gap between neighbouring circles.
				canvas.drawCircle(
						mDrawingRect[x][y].centerX(), 
						mDrawingRect[x][y].centerY(), 
						(mCircleSize/2) -1, 
						mColorPaint);

				/* Draw selected image */
				if (x == mSelectedRow && y == mSelectedColumn) {
					// The marker drawable is stretched over the cell's rounded bounds and drawn
					// last, above the circle.
					mDrawingRect[x][y].round(mRect);
					mSelectedImg.setBounds(mRect);
					mSelectedImg.draw(canvas);
				}	  
			}
		}
	}


	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Usable size is each dimension minus its padding and the spacing on both sides; e.g.
		// width 400, no padding and 8-pixel spacing give 400 - 16 = 384, so cells are 384 / 6 = 64
		// pixels.
		int viewDim = w - getPaddingRight() - getPaddingLeft() - Math.round(mPanelSpacing * 2);
		int viewDimH = h - getPaddingTop() - getPaddingBottom() - Math.round(mPanelSpacing * 2);

		/* Select smaller dimension */
		if (viewDim > viewDimH) {
			// The smaller dimension decides, so the square grid fits both ways. Integer division
			// can leave up to five spare pixels, which end up at the right or bottom because the
			// grid starts at padding plus spacing and is not centred.
			mCircleSize = viewDimH/6;
		} else {
			mCircleSize = viewDim/6;
		}

		/* Generate array for containing all colors */
		for (int x = 0; x < 6; x++) {
			for (int y = 0; y < 6; y++) {
				// Fresh rectangles are allocated on every size change; findColor and onDraw both
				// rely on them existing.
				mDrawingRect[y][x] = new RectF();
			}
		}	 

		// assin x = 0
		mDrawingRect[0][0].left 	= getPaddingLeft() + Math.round(mPanelSpacing);
		// Each column's left edge is the previous one plus one cell, e.g. 8, 72, 136 and so on in
		// the 64-pixel example.
		mDrawingRect[1][0].left 	= mDrawingRect[0][0].left + mCircleSize;
		mDrawingRect[2][0].left 	= mDrawingRect[1][0].left + mCircleSize;
		mDrawingRect[3][0].left 	= mDrawingRect[2][0].left + mCircleSize;
		mDrawingRect[4][0].left 	= mDrawingRect[3][0].left + mCircleSize;
		mDrawingRect[5][0].left 	= mDrawingRect[4][0].left + mCircleSize;

		// assign copy of x = 0
		for (int y = 1; y < 6; y++) {  
			// Every row copies row 0's left edges, so the cells of a column line up.
			mDrawingRect[0][y].left = mDrawingRect[0][0].left;
			mDrawingRect[1][y].left = mDrawingRect[1][0].left;	    
			mDrawingRect[2][y].left = mDrawingRect[2][0].left;
			mDrawingRect[3][y].left = mDrawingRect[3][0].left;
			mDrawingRect[4][y].left = mDrawingRect[4][0].left;
			mDrawingRect[5][y].left = mDrawingRect[5][0].left;
		}

		// assin x + 1
		mDrawingRect[0][0].right 	= getPaddingLeft() + Math.round(mPanelSpacing) + mCircleSize;
		mDrawingRect[1][0].right 	= mDrawingRect[0][0].right + mCircleSize;
		mDrawingRect[2][0].right 	= mDrawingRect[1][0].right + mCircleSize;
		mDrawingRect[3][0].right 	= mDrawingRect[2][0].right + mCircleSize;
		mDrawingRect[4][0].right 	= mDrawingRect[3][0].right + mCircleSize;
		mDrawingRect[5][0].right 	= mDrawingRect[4][0].right + mCircleSize;

		// assign copy of x + 1
		for (int y = 1; y < 6; y++) {
			mDrawingRect[0][y].right = mDrawingRect[0][0].right;  
			mDrawingRect[1][y].right = mDrawingRect[1][0].right;	    
			mDrawingRect[2][y].right = mDrawingRect[2][0].right;
			mDrawingRect[3][y].right = mDrawingRect[3][0].right;
			mDrawingRect[4][y].right = mDrawingRect[4][0].right;
			mDrawingRect[5][y].right = mDrawingRect[5][0].right;
		}

		// assign y = 0
		mDrawingRect[0][0].top 	= getPaddingTop() + Math.round(mPanelSpacing);
		mDrawingRect[0][1].top 	= mDrawingRect[0][0].top + mCircleSize;
		mDrawingRect[0][2].top 	= mDrawingRect[0][1].top + mCircleSize;
		mDrawingRect[0][3].top 	= mDrawingRect[0][2].top + mCircleSize;
		mDrawingRect[0][4].top 	= mDrawingRect[0][3].top + mCircleSize;
		mDrawingRect[0][5].top 	= mDrawingRect[0][4].top + mCircleSize;

		// assign copy of y = 0
		for (int x = 1; x < 6; x++) {  
			mDrawingRect[x][0].top = mDrawingRect[0][0].top;
			mDrawingRect[x][1].top = mDrawingRect[0][1].top;	    
			mDrawingRect[x][2].top = mDrawingRect[0][2].top;
			mDrawingRect[x][3].top = mDrawingRect[0][3].top;
			mDrawingRect[x][4].top = mDrawingRect[0][4].top;
			mDrawingRect[x][5].top = mDrawingRect[0][5].top;
		}

		// assin y + 1
		mDrawingRect[0][0].bottom 	= getPaddingTop() + Math.round(mPanelSpacing) + mCircleSize;
		mDrawingRect[0][1].bottom 	= mDrawingRect[0][0].bottom + mCircleSize;
		mDrawingRect[0][2].bottom 	= mDrawingRect[0][1].bottom + mCircleSize;
		mDrawingRect[0][3].bottom 	= mDrawingRect[0][2].bottom + mCircleSize;
		mDrawingRect[0][4].bottom 	= mDrawingRect[0][3].bottom + mCircleSize;
		mDrawingRect[0][5].bottom 	= mDrawingRect[0][4].bottom + mCircleSize;

		// assign copy of y + 1
		for (int x = 1; x < 6; x++) {  
			mDrawingRect[x][0].bottom = mDrawingRect[0][0].bottom;  
			mDrawingRect[x][1].bottom = mDrawingRect[0][1].bottom;	    
			mDrawingRect[x][2].bottom = mDrawingRect[0][2].bottom;
			mDrawingRect[x][3].bottom = mDrawingRect[0][3].bottom;
			mDrawingRect[x][4].bottom = mDrawingRect[0][4].bottom;
			mDrawingRect[x][5].bottom = mDrawingRect[0][5].bottom;
		}
	}

	@Override    
	public boolean onTouchEvent(MotionEvent event) {	
		int action = event.getAction();
		switch (action) {	      
		// Down and move recompute the finger cell and request a redraw; a finger outside every
		// cell clears the highlight.
		case MotionEvent.ACTION_DOWN:	    
		case MotionEvent.ACTION_MOVE: {
			resolveMoving(event);
			invalidate();
			break;
		}

		// On lift, the colour under the finger goes to the listener, but the highlight and marker
		// stay as they were; the marker moves only if the client then calls setSelectedColor.
		case MotionEvent.ACTION_UP: {			
			if (findColor(event)) {
				if (mListener != null) {
					mListener.onGridColorChanged(mSelectedColor);
					return true;
				}
			}
			break;
		}	      
		}
		// Returning true for every event, ACTION_DOWN included, keeps the move and up events of
		// the same gesture coming to this view.
		return true;
	}


	/**
	 * Process moving - change color swatch selection 
	 * 
	 * @param event
	 * */
	public final void resolveMoving (MotionEvent event) {
		/* check on rectangles */
		if(findColor(event)) {
			// The cell is found again from the colour by the helper lookups, which return the
			// first cell in colorMatrix holding that colour.
			mFingerSelectionColumn 	= ColorPickerHelperPrivate.gridCoordColumn(mSelectedColor);
			mFingerSelectionRow 	= ColorPickerHelperPrivate.gridCoordRow(mSelectedColor);
		} else {
			mFingerSelectionColumn 	= -1;
			mFingerSelectionRow 	= -1;
		}
	}


	/**
	 * Set OnGridColorChangedListener by client
	 * 
	 * @param listener
	 * */
	public void setOnColorChangedListener(OnGridColorChangedListener listener) {
		// Replaces any earlier listener; with null, a lift still runs findColor but notifies
		// nobody.
		mListener = listener;
	}


	/**
	 * Set actual selected color by client
	 * 
	 * @param color
	 * */
	public void setSelectedColor (int color) {
		// A colour not in colorMatrix yields -1 for both, so no marker is drawn. Nothing is
		// invalidated here, so the marker appears only on the next redraw.
		mSelectedRow 		= ColorPickerHelperPrivate.gridCoordRow(color);
		mSelectedColumn 	= ColorPickerHelperPrivate.gridCoordColumn(color);
	}
}
