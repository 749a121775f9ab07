/*
 * Draws a saturation/value square beside a vertical hue bar and edits an HSV color by touch.
 * onSizeChanged fits a square area capped at maxSize, splits it into svRect and hueRect, and
 * discards the cached gradients and bitmaps. onDraw rebuilds those lazily and re-renders the
 * square's bitmap only when the hue has changed. A gesture is bound to whichever panel contains
 * its down point; each update rewrites either hue or saturation and value, and the resulting color
 * is pushed into the listener's target fragment. hue, saturation and value are the state shared by
 * getColor, onDraw and instance-state saving.
 */
package sk.quarofen.digiclock.colorpicker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.math.MathKt;
import sk.quarofen.digiclock.colorpicker.features.hsv.system.ColorPickerHSV2Fragment;

import unnamed.BitmapCache;

public final class ColorPickerHSVView extends View {
	/**
	 * Hue is in degrees and saturation and value run from 0 to 1. A new view starts at hue 360
	 * with saturation and value at zero.
	 */
	public float hue;
	public float saturation;
	public float value;
	public unnamed.ColorChangedCallback onColorChangedListener;
	/**
	 * Down position of the current gesture. While it is null, updateColorFromTouch ignores events.
	 */
	public android.graphics.Point touchStartPoint;
	public int sliderTrackerColor;
	public int borderColor;
	public float borderSize = unnamed.SystemBarsController.dpToPx( this, 0.5F );
	public final android.graphics.Paint trackerPaint;
	public final android.graphics.Paint sliderPaint;
	public final android.graphics.Paint shaderPaint;
	public final android.graphics.Rect bounds;
	public final android.graphics.RectF sliderRect;
	public final float hueBarWidth;
	public final float panelSpacing;
	public final float trackerRadius;
	public final float sliderHeight;
	public final float sliderOverhang;
	public final android.graphics.Rect svRect;
	public final android.graphics.Rect hueRect;
	/**
	 * Shared scratch array for HSV conversions; its contents mean something only right after a
	 * method fills it.
	 */
	public final float[] hsv;
	public final android.graphics.Point trackerPoint;
	public final android.graphics.Point sliderPoint;
	public final android.graphics.Paint borderPaint;
	public final float trackerInset;
	public float maxSize;
	public LinearGradient valueGradient;
	public LinearGradient saturationGradient;
	/**
	 * Offscreen bitmaps for the square and the hue bar; null means they are rebuilt at the next
	 * draw.
	 */
	public BitmapCache svCache;
	public BitmapCache hueCache;

	public ColorPickerHSVView( Context context, AttributeSet attrs, int yndex ) {
		super( context, attrs, yndex );
		Paint paint = new Paint( 1 );
		paint.setStyle( Paint.Style.STROKE );
		paint.setStrokeWidth( unnamed.SystemBarsController.dpToPx( this, 2.0F ) );
		this.trackerPaint = paint;
		paint = new Paint( 1 );
		paint.setStyle( Paint.Style.STROKE );
		paint.setStrokeWidth( unnamed.SystemBarsController.dpToPx( this, 2.0F ) );
		this.sliderPaint = paint;
		this.shaderPaint = new Paint( 1 );
		this.bounds = new Rect();
		this.sliderRect = new RectF();
		this.hueBarWidth = unnamed.SystemBarsController.dpToPx( this, 30.0F );
		this.panelSpacing = unnamed.SystemBarsController.dpToPx( this, 10.0F );
		this.trackerRadius = unnamed.SystemBarsController.dpToPx( this, 5.0F );
		this.sliderHeight = unnamed.SystemBarsController.dpToPx( this, 4.0F );
		this.sliderOverhang = unnamed.SystemBarsController.dpToPx( this, 2.0F );
		this.svRect = new Rect();
		this.hueRect = new Rect();
		this.hsv = new float[ 3 ];
		this.trackerPoint = new Point();
		this.sliderPoint = new Point();
		this.borderPaint = new Paint( 1 );
		this.trackerInset = unnamed.SystemBarsController.dpToPx( this, 1.0F );
		this.maxSize = unnamed.SystemBarsController.dpToPx( this, 300.0F );
		this.hue = 360.0F;
		this.sliderTrackerColor = -3355444;
		this.borderColor = -12303292;

		int[] iArr = unnamed.Styleables.ColorPickerHSVView;

		TypedArray xv = context.obtainStyledAttributes( attrs, iArr, 0, 0 );

		this.sliderTrackerColor = xv.getColor( unnamed.Styleables.ColorPickerHSVView_cpv_sliderColor, -3355444 );
		this.borderColor = xv.getColor( unnamed.Styleables.ColorPickerHSVView_cpv_borderColor, -12303292 );
		this.borderSize = xv.getDimension( unnamed.Styleables.ColorPickerHSVView_cpv_borderSize, unnamed.SystemBarsController.dpToPx( this, 0.5F ) );
		this.maxSize = xv.getDimension( unnamed.Styleables.ColorPickerHSVView_cpv_maxSize, unnamed.SystemBarsController.dpToPx( this, 300.0F ) );
		xv.recycle();

		this.sliderPaint.setColor( this.sliderTrackerColor );
		setFocusable( true );
		setFocusableInTouchMode( true );
	}

	public ColorPickerHSVView( Context context ) {
		this( context, (AttributeSet) null, 0 );
	}

	public ColorPickerHSVView( Context context, AttributeSet attrs ) {
		this( context, attrs, 0 );
	}

	public final void setOnColorChangedListener( unnamed.ColorChangedCallback listener ) {
		this.onColorChangedListener = listener;
	}

	/**
	 * Always fully opaque; for example, hue 0 with saturation 1 and value 1 gives pure red.
	 */
	public final int getColor() {
		float[] fArr = this.hsv;
		fArr[ 0 ] = this.hue;
		fArr[ 1 ] = this.saturation;
		fArr[ 2 ] = this.value;

		return Color.HSVToColor( 255, fArr );
	}

	/**
	 * The input's alpha is discarded, and the listener is not called; only touch updates report
	 * changes.
	 */
	public final void setColor( int color ) {
		int red = Color.red( color );
		int blue = Color.blue( color );
		int green = Color.green( color );
		float[] fArr = this.hsv;

		Color.RGBToHSV( red, green, blue, fArr );
		this.hue = fArr[ 0 ];
		this.saturation = fArr[ 1 ];
		this.value = fArr[ 2 ];
		invalidate();
	}

	public final int getBorderColor() {
		return this.borderColor;
	}

	public final void setBorderColor( int color ) {
		this.borderColor = color;
		invalidate();
	}

	public final int getSliderTrackerColor() {
		return this.sliderTrackerColor;
	}

	public final void setSliderTrackerColor( int color ) {
		this.sliderTrackerColor = color;
		this.sliderPaint.setColor( this.sliderTrackerColor );
		invalidate();
	}

	@Override
	public final Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();

		// The superclass state is nested under "parent" so onRestoreInstanceState can unwrap it;
		// these keys must match the ones read there.
		bundle.putParcelable( "parent", (Parcelable) super.onSaveInstanceState() );
		bundle.putFloat( "hue", this.hue );
		bundle.putFloat( "sat", this.saturation );
		bundle.putFloat( "val", this.value );

		return bundle;
	}

	@Override
	public final void onRestoreInstanceState( Parcelable state ) {
		if( state instanceof Bundle ) {
			Bundle bundle = (Bundle) state;

			// A Bundle lacking one of these keys yields 0 for that component.
			this.hue = bundle.getFloat( "hue" );
			this.saturation = bundle.getFloat( "sat" );
			this.value = bundle.getFloat( "val" );
			Parcelable parcelable;
			parcelable = (Parcelable) unnamed.PackageResolver.getParcelable( bundle, "parent", Parcelable.class );

			super.onRestoreInstanceState( (Parcelable) parcelable );
		}
		else {
			super.onRestoreInstanceState( state );
		}

	}

	@Override
	public final boolean onTouchEvent( MotionEvent event ) {
		boolean bln;
		int i2 = event.getAction();

		// The panel touched first keeps receiving the gesture
		switch( i2 ) {
			// ACTION_DOWN records where the gesture started, and ACTION_UP clears that point after
			// one final update. ACTION_MOVE keeps using the stored start point, so dragging from
			// the hue bar into the square still changes only the hue.
			case 0:
				this.touchStartPoint = new Point( (int) event.getX(), (int) event.getY() );
				bln = updateColorFromTouch( event );
				break;
			case 1:
				this.touchStartPoint = null;
				bln = updateColorFromTouch( event );
				break;
			case 2:
				bln = updateColorFromTouch( event );
				break;
			default:
				bln = false;
		}

		if( bln ) {
			unnamed.ColorChangedCallback colorChangedListener = this.onColorChangedListener;

			// The callback's target is cast to the HSV fragment, and both its preview circle and
			// its view model receive the new color.
			if( colorChangedListener != null ) {
				int color = getColor();
				ColorPickerHSV2Fragment fragment = (ColorPickerHSV2Fragment) ( (unnamed.ColorChangedCallback) colorChangedListener ).target;

				fragment.getBinding().colorPreview.setRightCircleColor( color );
				fragment.getViewModel().selectedColor = color;
			}

			invalidate();

			return true;
		}
		else {
			return super.onTouchEvent( event );
		}

	}

	@Override
	public final void onSizeChanged( int w, int h, int oldw, int oldh ) {
		super.onSizeChanged( w, h, oldw, oldh );

		// The picker occupies the largest square that fits both the content area and maxSize,
		// centered in that area. Example: 500x400 content with maxSize 300 gives a 300 px square
		// offset by 100 px horizontally and 50 px vertically.
		int firstDimen = ( w - getPaddingLeft() ) - getPaddingRight();
		int secondDimen = ( h - getPaddingTop() ) - getPaddingBottom();

		int min = Math.min( firstDimen, MathKt.roundToInt( this.maxSize ) );
		int min2 = Math.min( secondDimen, MathKt.roundToInt( this.maxSize ) );

		int finalSize = Math.min( min, min2 );
		int diffX = Math.abs( firstDimen - finalSize );
		int diffY = Math.abs( secondDimen - finalSize );

		int i6 = getPaddingLeft();

		int i8 = diffX / 2;
		int i9 = getPaddingTop();
		int i10 = diffY / 2;
		int i11 = getPaddingLeft() + i8 + finalSize;
		int i12 = getPaddingTop() + i10 + finalSize;

		this.bounds.set( i6 + i8, i9 + i10, i11, i12 );

		// Sizes changed, so shaders and cached bitmaps must be rebuilt
		this.valueGradient = null;
		this.saturationGradient = null;
		this.svCache = null;
		this.hueCache = null;

		// The square sits inside the border and stops panelSpacing plus hueBarWidth short of the
		// right edge, while the hue bar takes the last hueBarWidth pixels inset by the border.
		// Example: bounds 0..300, a 1 px border, 20 px spacing and a 60 px bar give svRect
		// (1,1,219,299) and hueRect (241,1,299,299).
		i6 = this.bounds.left + MathKt.roundToInt( this.borderSize );
		i9 = this.bounds.top + MathKt.roundToInt( this.borderSize );
		i10 = ( this.bounds.right - MathKt.roundToInt( this.borderSize ) ) - MathKt.roundToInt( this.panelSpacing );

		i11 = MathKt.roundToInt( this.hueBarWidth );
		i12 = this.bounds.bottom - MathKt.roundToInt( this.borderSize );

		this.svRect.set( i6, i9, i10 - i11, i12 );

		this.hueRect.set( ( this.bounds.right - MathKt.roundToInt( this.hueBarWidth ) ) + MathKt.roundToInt( this.borderSize ), this.bounds.top + MathKt.roundToInt( this.borderSize ), this.bounds.right - MathKt.roundToInt( this.borderSize ), this.bounds.bottom - MathKt.roundToInt( this.borderSize ) );
	}

	/**
	 * Maps the event position to a color using the panel that contains the gesture's start point,
	 * clamping positions outside that panel to its edges. Returns false when there is no start
	 * point or when it lies in neither panel.
	 */
	public final boolean updateColorFromTouch( MotionEvent event ) {
		boolean bln = false;

		android.graphics.Point point = this.touchStartPoint;

		if( point != null ) {
			if( this.hueRect.contains( point.x, point.y ) ) {
				float f1 = event.getY();
				float f2 = this.hueRect.height();
				float f3 = this.hueRect.top;
				int i = 0;
				// The distance from the top is clamped to the bar's height; the top maps to hue
				// 360 and the bottom to 0. Example: on a 200 px bar, a touch 50 px below the top
				// gives 360 - 50*360/200 = 270.
				f2 = ( f1 < f3 ) ? i : ( ( f1 > (float) this.hueRect.bottom ) ? f2 : f1 - (float) this.hueRect.top );

				this.hue = 360.0F - ( f2 * 360.0F / (float) this.hueRect.height() );

				bln = true;
			}
			else if( this.svRect.contains( point.x, point.y ) ) {
				float x2 = event.getX();
				float y2 = event.getY();
				float f1 = this.svRect.width();
				float f2 = this.svRect.height();
				float f3 = this.svRect.left;
				int i = 0;
				f3 = ( x2 < f3 ) ? i : ( ( x2 > (float) this.svRect.right ) ? f1 : x2 - (float) this.svRect.left );
				float f6 = this.svRect.top;

				int i4 = 0;
				f6 = ( y2 < f6 ) ? i4 : ( ( y2 > (float) this.svRect.bottom ) ? f2 : y2 - (float) this.svRect.top );
				// Saturation grows from left to right and value falls from top to bottom. Example:
				// on a 200x200 square, a touch at (50,150) from its corner gives saturation 0.25
				// and value 0.25.
				this.saturation = 1.0F / f1 * f3;
				this.value = 1.0F - 1.0F / f2 * f6;

				bln = true;
			}
		}

		return bln;
	}

	@Override
	public final void onDraw( Canvas canvas ) {
		Rect rect = this.bounds;

		// Nothing is drawn until layout has produced a non-empty area.
		if( ( rect.width() <= 0 ) || ( rect.height() <= 0 ) )
			return;

		Rect rect2 = this.svRect;
		float strokeSize = this.borderSize;
		float[] hsvBuffer = this.hsv;
		Paint paint = this.borderPaint;

		if( !rect2.isEmpty() ) {
			if( strokeSize > 0.0F ) {
				paint.setColor( this.borderColor );

				// The border is a filled rectangle drawn behind the square, so it shows only where
				// the square leaves a strip uncovered.
				canvas.drawRect( (float) rect.left, (float) rect.top, (float) rect2.right + strokeSize, (float) rect2.bottom + strokeSize, paint );
			}

			if( this.valueGradient == null ) {
				float f1 = (float) rect2.height();

				// This vertical gradient depends only on the square's height, so it is kept across
				// hue changes until the next size change.
				this.valueGradient = new LinearGradient( 0.0F, 0.0F, 0.0F, f1, -1, -16777216, Shader.TileMode.CLAMP );
			}

			BitmapCache localBitmapCache = this.svCache;

			// The saturation/value square is redrawn only when the hue changes
			if( ( localBitmapCache == null ) || ( localBitmapCache.hue != this.hue ) ) {
				if( this.svCache == null ) {
					Bitmap localBitmap = Bitmap.createBitmap( rect2.width(), rect2.height(), Bitmap.Config.ARGB_8888 );
					Canvas localCanvas = new Canvas( localBitmap );

					this.svCache = new BitmapCache( localBitmap, localCanvas );
				}

				hsvBuffer[ 0 ] = this.hue;
				hsvBuffer[ 1 ] = 1.0F;
				hsvBuffer[ 2 ] = 1.0F;

				// The horizontal gradient ends at the current hue at full saturation and value,
				// and MULTIPLY combines it with the vertical gradient.
				int fillColor = Color.HSVToColor( hsvBuffer );
				float f1 = (float) rect2.width();

				this.saturationGradient = new LinearGradient( 0.0F, 0.0F, f1, 0.0F, -1, fillColor, Shader.TileMode.CLAMP );

				LinearGradient localLinearGradient1 = this.valueGradient;

				if( localLinearGradient1 == null ) {
					unnamed.ErrorReporter.throwIllegalState( "Required value was null." );
					return;
				}
				LinearGradient localLinearGradient2 = this.saturationGradient;

				if( localLinearGradient2 == null ) {
					unnamed.ErrorReporter.throwIllegalState( "Required value was null." );
					return;
				}
				ComposeShader composeShader = new ComposeShader( localLinearGradient1, localLinearGradient2, PorterDuff.Mode.MULTIPLY );

				this.shaderPaint.setShader( composeShader );

				BitmapCache localBitmapCache3 = this.svCache;

				if( localBitmapCache3 != null ) {
					Bitmap bitmap = localBitmapCache3.bitmap;

					localBitmapCache3.canvas.drawRect( 0.0F, 0.0F, (float) bitmap.getWidth(), (float) bitmap.getHeight(), this.shaderPaint );
					// Recording the hue lets later draws skip this rebuild until the hue changes.
					localBitmapCache3.hue = this.hue;
				}
			}

			BitmapCache localBitmapCache3 = this.svCache;

			if( localBitmapCache3 != null ) {
				// The cache was built at svRect's size, so stretching it into svRect copies it one
				// to one.
				canvas.drawBitmap( localBitmapCache3.bitmap, null, rect2, null );
				float f2 = this.saturation;
				float f3 = this.value;

				float sw = (float) rect2.height();

				// The tracker reverses the touch mapping: saturation 0.5 and value 0.25 on a
				// 200x200 square land 100 px right of and 150 px below its corner.
				int x1 = (int) ( ( f2 * (float) rect2.width() ) + (float) rect2.left );
				int y1 = (int) ( ( ( 1.0F - f3 ) * sw ) + (float) rect2.top );

				android.graphics.Point localPoint = this.trackerPoint;
				localPoint.set( x1, y1 );
				Paint localPaint6 = this.trackerPaint;

				localPaint6.setColor( -16777216 );
				// Two rings are drawn: an inner one inset by trackerInset, then an outer one at
				// full radius.
				canvas.drawCircle( (float) localPoint.x, (float) localPoint.y, this.trackerRadius - this.trackerInset, localPaint6 );

				localPaint6.setColor( -3355444 );
				canvas.drawCircle( (float) localPoint.x, (float) localPoint.y, this.trackerRadius, localPaint6 );
			}
		}

		Rect localRect5 = this.hueRect;

		if( !localRect5.isEmpty() ) {
			if( strokeSize > 0.0F ) {
				paint.setColor( this.borderColor );
				canvas.drawRect( (float) localRect5.left - strokeSize, (float) localRect5.top - strokeSize, (float) localRect5.right + strokeSize, (float) localRect5.bottom + strokeSize, paint );
			}

			if( this.hueCache == null ) {
				Bitmap localBitmap = Bitmap.createBitmap( localRect5.width(), localRect5.height(), Bitmap.Config.ARGB_8888 );
				Canvas localCanvas = new Canvas( localBitmap );

				this.hueCache = new BitmapCache( localBitmap, localCanvas );

				// One hue per pixel row, from 360 at the top down to 0
				int count = (int) ( localRect5.height() + 0.5F );
				int[] hueColors = new int[ count ];
				float hueVal = 360.0F;

				for( int i11 = 0; i11 < count; ++i11 ) {
					hsvBuffer[ 0 ] = hueVal;
					hsvBuffer[ 1 ] = 1.0F;
					hsvBuffer[ 2 ] = 1.0F;
					hueColors[ i11 ] = Color.HSVToColor( hsvBuffer );
					// Each row steps down by 360/count degrees, so with 200 rows the step is 1.8
					// and the last row sits at 1.8, not 0.
					hueVal -= ( 360.0F / count );
				}

				Paint paint3 = new Paint( 1 );

				paint3.setStrokeWidth( 0.0F );

				for( int i13 = 0; i13 < count; ++i13 ) {
					paint3.setColor( hueColors[ i13 ] );

					BitmapCache localHueCache2 = this.hueCache;
					if( localHueCache2 != null ) {
						Canvas canvas3 = localHueCache2.canvas;
						float hC = i13;
						// One horizontal line per row at y equal to the row index, spanning the
						// full bitmap width.
						canvas3.drawLine( 0.0F, hC, localHueCache2.bitmap.getWidth(), hC, paint3 );
					}
				}
			}

			BitmapCache localHueCache3 = this.hueCache;

			if( localHueCache3 != null )
				canvas.drawBitmap( localHueCache3.bitmap, null, localRect5, null );

			float localObject3 = this.hue;
			float h3 = localRect5.height();
			// The touch mapping in reverse: on a 200 px bar, hue 270 puts the slider 50 px below
			// the top.
			float hL = h3 - ( ( localObject3 * h3 ) / 360.0F );

			int i15 = (int) ( hL + ( (float) localRect5.top ) );
			android.graphics.Point localPoint2 = this.sliderPoint;

			localPoint2.set( localRect5.left, i15 );

			// The slider is sliderHeight tall, centered on that y, and extends sliderOverhang past
			// both sides of the bar.
			float f13 = (float) localRect5.left - this.sliderOverhang;
			float f14 = localPoint2.y - ( this.sliderHeight / (float) 2 );
			float f15 = (float) localRect5.right + this.sliderOverhang;
			float f16 = ( this.sliderHeight / (float) 2 ) + localPoint2.y;
			Paint localPaint8 = this.sliderPaint;
			RectF localRectF = this.sliderRect;
			localRectF.set( f13, f14, f15, f16 );

			canvas.drawRoundRect( localRectF, 2.0F, 2.0F, localPaint8 );
		}
	}
}
