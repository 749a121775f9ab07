/*
 * Draws a horizontal slider for one RGB channel and turns a drag along it into a value from 0 to
 * 255. The track is inset by the halo radius on both sides so the pointer circle fits at either
 * end. onSizeChanged sets the usable length, the black-to-channel gradient and the two factors
 * that convert between pixel position and value. Touch handling and setValue both move the
 * pointer, tint it with the pure channel color for the value and report the value with the bar's
 * id to the registered listener. The value survives recreation through a Bundle that holds the
 * parent state and the value.
 */
package sk.quarofen.library.ColorPicker;

import android.content.Context;
import android.content.res.Resources;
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

public class ColorPickerColorBar extends View
{
	/**
	 * Callback interface.
	 */

    public interface OnColorBarChangedListener {
        /**
         * Bar value was changed.
         */
        void onColorBarChanged(final int id, final int value);
    }

    public enum BarColorId {
    	COLOR_BAR_RED,
    	COLOR_BAR_GREEN,
    	COLOR_BAR_BLUE;
    }

    /**
     *	Unique ID.
     **/

    public int mId;

	/**
	 * Listener for receiving notification of color bar event.
	 */

    public OnColorBarChangedListener mListener;

	/**
	 * Current bar value.
	 */

	public int mCurrentValue;

	/**
	 * Colorbar id.
	 */

	public BarColorId mBarColorId;

	/**
	 * Colorbar color.
	 */

	public int mBarColor;

	/**
	 * Colorbar paint.
	 */

	public Paint mBarPaint;

	/**
	 * Usable track length in pixels between the two halo insets; onMeasure and onSizeChanged
	 * replace it with a length taken from the actual width.
	 */
	public int mBarLength;
	
	/* Preferred bar size */
	
	public int mPreferredBarLength;
	
	/**
	 * Height of the drawn track, which is centered vertically on the halo radius.
	 */
	public int mBarThickness;

	public Paint mBarPointerHaloPaint;
	/**
	 * X coordinate of the pointer center in view pixels, running from mBarPointerHaloRadius to
	 * mBarPointerHaloRadius + mBarLength.
	 */
	public int mBarPointerPosition;
	/**
	 * Also serves as the left inset of the track and as half of the view height.
	 */
	public int mBarPointerHaloRadius;

	public Paint mBarPointerPaint;
	public int mBarPointerRadius;

	public RectF mBarRect = new RectF();

	/**
	 * Holds 255 / mBarLength, while the next field holds its inverse; both are recomputed whenever
	 * mBarLength changes, so a value maps to a pointer offset and back.
	 */
	public float mPosToValFactor;
	public float mValToPosFactor;

	/**
	 * Actual gradient shader.
	 */

	public Shader shader;

	/**
	 * Moving pointer flag.
	 */

	public boolean mIsMovingPointer;

	public ColorPickerColorBar(final Context context) {
		super(context, null);
		init(null, 0);
	}

	public ColorPickerColorBar(final Context context, final AttributeSet attrs) {
		super(context, attrs, 0);
		init(attrs, 0);
	}

	public ColorPickerColorBar(final Context context, final AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	/**
	 * Removes the halo inset from the pointer x, clamps the offset to the track and scales it by
	 * mPosToValFactor. With a halo radius of 20 and a length of 200, x = 120 gives offset 100 and
	 * value (int)(100 * 1.275) = 127.
	 */
	public final void calculateValue(int pos) {
        pos = pos - mBarPointerHaloRadius;
        if (pos < 0) pos = 0;
        else if (pos > mBarLength) pos = mBarLength;
        mCurrentValue = (int)(pos * mPosToValFactor);
	}
	
	/**
	 * Returns an opaque color with only this bar's channel set to value, used to tint the pointer;
	 * any case the switch does not cover gives black.
	 */
	public final int generateColor(final int value) {
        switch (mBarColorId) {
        case COLOR_BAR_RED:
            return Color.argb(255,value,0,0);
        case COLOR_BAR_GREEN:
            return Color.argb(255,0,value,0);
        case COLOR_BAR_BLUE:
            return Color.argb(255,0,0,value);
        default:
            return Color.BLACK;
        }
	}

	/**
	 * Get actual value.
	 */

	public int getValue() {
		return mCurrentValue;
	}

	/**
	 * Initialize the colorbar.
	 */

	public final void init(final AttributeSet attrs, final int defStyle) {
		// Sizes come from XML attributes, falling back to the library's dimension resources.
		final TypedArray colorBars = getContext().obtainStyledAttributes(attrs, R.styleable.ColorBars, defStyle, 0);

		final Resources res = getContext().getResources();

		mBarThickness = colorBars.getDimensionPixelSize(R.styleable.ColorBars_bar_thickness, res.getDimensionPixelSize(R.dimen.bar_thickness));
		mBarLength = colorBars.getDimensionPixelSize(R.styleable.ColorBars_bar_length, res.getDimensionPixelSize(R.dimen.bar_length));
		// Kept as the width request for onMeasure, because mBarLength itself is overwritten by the
		// measured length.
		mPreferredBarLength = mBarLength;

		mBarPointerRadius = colorBars.getDimensionPixelSize(R.styleable.ColorBars_bar_pointer_radius, res.getDimensionPixelSize(R.dimen.bar_pointer_radius));
		mBarPointerHaloRadius = colorBars.getDimensionPixelSize(R.styleable.ColorBars_bar_pointer_halo_radius, res.getDimensionPixelSize(R.dimen.bar_pointer_halo_radius));

		colorBars.recycle();

		mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		mBarPaint.setShader(shader);

        // The pointer starts at the left end of the track, matching value 0.
        mBarPointerPosition = mBarPointerHaloRadius;

		mBarPointerHaloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBarPointerHaloPaint.setColor(Color.BLACK);
		mBarPointerHaloPaint.setAlpha(0x50);

		mBarPointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBarPointerPaint.setColor(0xff81ff00);

		// Factors from the preferred length let setValue place the pointer before the first
		// layout; onSizeChanged recomputes them and the pointer position from mCurrentValue.
		mPosToValFactor = 255f / mBarLength;
		mValToPosFactor = mBarLength / 255f;
	}

	/**
	 * Sets the id passed back to the listener and the channel. The channel decides the gradient
	 * end color built in onSizeChanged and the tint from generateColor, so this call belongs
	 * before layout and before any value is set.
	 */
	public void initParams(int id, BarColorId barColorId) {
		mId = id;

		mBarColorId = barColorId;

		switch (mBarColorId) {
		case COLOR_BAR_RED:
			mBarColor = Color.RED;
			break;
		case COLOR_BAR_GREEN:
			mBarColor = Color.GREEN;
			break;
		case COLOR_BAR_BLUE:
			mBarColor = Color.BLUE;
			break;
		}
	}

	@Override
	public void onDraw(final Canvas canvas) {
		// Draw the bar.
		canvas.drawRect(mBarRect, mBarPaint);

		// Draw the pointer halo.
		canvas.drawCircle(mBarPointerPosition, mBarPointerHaloRadius, mBarPointerHaloRadius, mBarPointerHaloPaint);

		// Draw the pointer.
		canvas.drawCircle(mBarPointerPosition, mBarPointerHaloRadius, mBarPointerRadius, mBarPointerPaint);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, final int heightMeasureSpec) {
		// Asks for the preferred track plus one halo radius on each side; the height is always two
		// halo radii, which is also the line on which onDraw centers the circles.
		final int desiredWidth = mPreferredBarLength + mBarPointerHaloRadius * 2;
		int widthSize;
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		widthSize = MeasureSpec.getSize(widthMeasureSpec);

		if (widthMode == MeasureSpec.EXACTLY) {
			//Must be this size
			widthSize = MeasureSpec.getSize(widthMeasureSpec);
		} else if (widthMode == MeasureSpec.AT_MOST) {
			//Can't be bigger than...
			widthSize = Math.min(desiredWidth, MeasureSpec.getSize(widthMeasureSpec));
		} else {
			//Be whatever you want
			widthSize = desiredWidth;
		}

		// The track takes the granted width less both insets. With a preferred length of 200 and a
		// halo of 20 the view asks for 240 pixels; under AT_MOST 180 it gets 180 and a 140-pixel
		// track.
		mBarLength = widthSize - mBarPointerHaloRadius * 2;
	    setMeasuredDimension(mBarLength + mBarPointerHaloRadius * 2, mBarPointerHaloRadius * 2);
	}


	/**
	 * Restore value.
	 */

	@Override
	public void onRestoreInstanceState(final Parcelable state) {
		// Expects the Bundle built by onSaveInstanceState, with the parent state stored under
		// "parent".
		final Bundle savedState = (Bundle)state;

		final Parcelable superState = savedState.getParcelable("parent");
		super.onRestoreInstanceState(superState);

		final int newValue = savedState.getInt("value");
		// setValue clamps the restored value, repositions the pointer and notifies the listener.
		setValue(newValue);
	}

	/**
	 * Save value.
	 */

	@Override
	public Parcelable onSaveInstanceState() {
		final Parcelable superState = super.onSaveInstanceState();

		final Bundle state = new Bundle();
		state.putParcelable("parent", superState);
		state.putInt("value", mCurrentValue);

		return(state);
	}

	@Override
	public void onSizeChanged(int w, int h, final int oldw, final int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);


	    // The track spans barStart to barStart + mBarLength horizontally and reaches
	    // halfBarThickness above and below y = mBarPointerHaloRadius.
	    final int halfBarThickness = mBarThickness / 2;

	    final int barStart = mBarPointerHaloRadius;

	    mBarLength = w - mBarPointerHaloRadius * 2;

		// Fill the rectangle instance based on the width and height.
		mBarRect.set(barStart, mBarPointerHaloRadius - halfBarThickness,barStart + mBarLength, mBarPointerHaloRadius + halfBarThickness);

		// Runs from black at the track start to the full channel color at its end, so the shade
		// under the pointer matches the value it gives there.
		shader = new LinearGradient(barStart, 0.f, barStart + mBarLength, mBarThickness,
	    		new int[] {Color.BLACK, mBarColor}, null, Shader.TileMode.CLAMP);

	    // Update the paint.
	    mBarPaint.setShader(shader);
	    
	    // Factors follow the new length so values keep their relative position; value 255 still
	    // lands at the right end.
	    mPosToValFactor = 255f / mBarLength;
        mValToPosFactor = mBarLength / 255f;
        
        // In the layout editor the pointer is parked at the start of the track.
        if (!isInEditMode()) {
            mBarPointerPosition = Math.round(mValToPosFactor * mCurrentValue) + mBarPointerHaloRadius;
        }
        else {
            mBarPointerPosition = mBarPointerHaloRadius;
        }
	}

	/**
	 * Handle touch events.
	 */

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
        // Keeps a scrolling parent from taking over the gesture while the pointer is being
        // dragged.
        getParent().requestDisallowInterceptTouchEvent(true);
		float x = event.getX();

        switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// Only a gesture that began with ACTION_DOWN on this view moves the pointer.
			if (mIsMovingPointer) {
				// Check if the pointer is moved inside the bar range.
				if ((x >= mBarPointerHaloRadius) && (x <= (mBarPointerHaloRadius + mBarLength))) {
					mBarPointerPosition = Math.round(x);
					calculateValue(Math.round(x));
					mBarPointerPaint.setColor(generateColor(mCurrentValue));
					if (mListener != null) {
						mListener.onColorBarChanged(mId, mCurrentValue);
					}
					invalidate();
				} else if (x < mBarPointerHaloRadius)  {
                    // Past the left end the value pins to 0 and the pointer to the track start.
                    mBarPointerPosition = mBarPointerHaloRadius;
                    mCurrentValue = 0;
					mBarPointerPaint.setColor(generateColor(mCurrentValue));
					if (mListener != null) {
						mListener.onColorBarChanged(mId, mCurrentValue);
					}
					invalidate();
				} else if (x > (mBarPointerHaloRadius + mBarLength)) {
                    // Past the right end the value pins to 255 and the pointer to the track end.
                    mBarPointerPosition = mBarPointerHaloRadius + mBarLength;
					mCurrentValue = 255;
					mBarPointerPaint.setColor(generateColor(mCurrentValue));
					if (mListener != null) {
						mListener.onColorBarChanged(mId, mCurrentValue);
					}
					invalidate();
				}
			}
			break;
		case MotionEvent.ACTION_DOWN:
			// A press starts a drag even outside the track. Inside it the pointer jumps to the
			// touch point, but the listener is first called on the following move.
			mIsMovingPointer = true;
			// Check if the pointer is pressed inside the bar range.
			if ((x >= mBarPointerHaloRadius) && (x <= (mBarPointerHaloRadius + mBarLength))) {
				mBarPointerPosition = Math.round(x);
				calculateValue(Math.round(x));
				mBarPointerPaint.setColor(generateColor(mCurrentValue));
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			mIsMovingPointer = false;
			break;
		default:
			break;
		}

		// Returning true keeps this view receiving the rest of the gesture.
		return true;
	}

	/**
	 * Register for the color bar change event.
	 */

	public void setOnColorBarChangedListener(final OnColorBarChangedListener listener) {
		mListener = listener;
	}

	/**
	 * Set a specific value.
	 */

	public void setValue(final int value) {
		if (value < 0) {
			mCurrentValue = 0;
        } else if(value > 255) {
			mCurrentValue = 255;
        } else {
			mCurrentValue = value;
		}
        // With a 200-pixel track and a halo of 20, value 128 sits at round(0.784 * 128) + 20 =
        // 120.
        mBarPointerPosition = Math.round(mValToPosFactor * mCurrentValue) + mBarPointerHaloRadius;
        mBarPointerPaint.setColor(generateColor(mCurrentValue));
        
		// The listener fires here too, so programmatic changes and restores are reported just like
		// drags.
		if (mListener != null) {
			mListener.onColorBarChanged(mId, mCurrentValue);
		}
		invalidate();
	}
}
