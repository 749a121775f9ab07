/*
 * Draws a horizontal slider that picks one 0–255 channel value, shown as a gradient from black to
 * the channel color with a round pointer and translucent halo. The pointer's x and the value are
 * tied through pixelsPerValue and valuePerPixel, which onSizeChanged recomputes along with the
 * track, rectangle and shader. Touch drags and setValue both move and recolor the pointer, and the
 * value is saved through a Bundle. setBarColor has to run before the first size change, because
 * only onSizeChanged reads the gradient's end color.
 */
package sk.quarofen.library.colorpicker.view

import app.modules.library.colorpicker.R
import app.modules.library.colorpicker.handler.ColorBarChangeHandler
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import f.h.k.a_2
import f.r.c0

internal class ColorPickerColorBar : View {
    enum class BarColor {
        COLOR_BAR_RED, COLOR_BAR_GREEN, COLOR_BAR_BLUE
    }

    private var barThickness: Int = 0
    /**
     * Track length in pixels between the two halo margins; the pointer's x stays between
     * pointerHaloRadius and pointerHaloRadius plus this.
     */
    private var barInnerLength: Int = 0
    private var barLength: Int = 0
    private var pointerRadius: Int = 0
    private var pointerHaloRadius: Int = 0
    private var pointerX: Int = 0
    private val shaderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val haloPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var barRect = RectF()
    private var gradient: Shader? = null
    private var listener: OnColorBarChangedListener? = null
    private var dragging: Boolean = false
    private var value: Int = 0
    /**
     * Conversion factors between pixels and value; a 510 px track gives 0.5 value per pixel and 2
     * pixels per value.
     */
    private var valuePerPixel: Float = 0.toFloat()
    private var pixelsPerValue: Float = 0.toFloat()
    private var barId: Int = 0
    private var barColor: BarColor? = null
    private var endColor: Int = 0

    constructor(context: Context) : super(context, null) {
        readAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        readAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs, defStyleAttr)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ColorPickerColorBar, defStyle, 0)

        barThickness = a.getDimensionPixelSize(R.styleable.ColorPickerColorBar_rgb_bar_thickness,
            context.resources.getDimensionPixelSize(R.dimen.rgb_bar_thickness))
        barLength = a.getDimensionPixelSize(R.styleable.ColorPickerColorBar_rgb_bar_length,
            context.resources.getDimensionPixelSize(R.dimen.rgb_bar_length))

        pointerRadius = a.getDimensionPixelSize(R.styleable.ColorPickerColorBar_rgb_bar_pointer_radius,
            context.resources.getDimensionPixelSize(R.dimen.rgb_bar_pointer_radius))
        pointerHaloRadius =
            a.getDimensionPixelSize(R.styleable.ColorPickerColorBar_rgb_bar_pointer_halo_radius,
                context.resources.getDimensionPixelSize(R.dimen.rgb_bar_pointer_halo_radius))

        a.recycle()

        // Until onMeasure or onSizeChanged runs, the track is taken to be the full bar length so
        // the factors below have values.
        barInnerLength = barLength

        // gradient is still null here; the real shader is set in onSizeChanged.
        shaderPaint.shader = gradient

        pointerX = pointerHaloRadius

        haloPaint.color = Color.BLACK
        haloPaint.alpha = 0x50

        pointerPaint.color = -0x7E0100

        valuePerPixel = 255f / barInnerLength
        pixelsPerValue = barInnerLength / 255f
    }

    /**
     * The pointer fill is the pure channel at the current intensity: value 128 on the red bar
     * gives rgb(128, 0, 0). Before setBarColor it is opaque black.
     */
    private fun colorForValue(value: Int): Int {
        when (barColor) {
            ColorPickerColorBar.BarColor.COLOR_BAR_RED -> return Color.rgb(value, 0, 0)
            ColorPickerColorBar.BarColor.COLOR_BAR_GREEN -> return Color.rgb(0, value, 0)
            ColorPickerColorBar.BarColor.COLOR_BAR_BLUE -> return Color.rgb(0, 0, value)
            else -> return Color.argb(255, 0, 0, 0)
        }
    }

    fun getValue(): Int {
        return this.value
    }

    override fun onDraw(canvas: Canvas) {
        // In RTL the canvas turns 180° about its center, mirroring the bar, and onTouchEvent
        // mirrors x to match.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            canvas.rotate(180f, width / 2f, height / 2f)
        }

        canvas.drawRect(barRect, shaderPaint)

        // Both circles are centered at the middle of the measured height, and the halo is drawn
        // first so the pointer sits on top.
        canvas.drawCircle(pointerX.toFloat(), pointerHaloRadius.toFloat(), pointerHaloRadius.toFloat(), haloPaint)
        canvas.drawCircle(pointerX.toFloat(), pointerHaloRadius.toFloat(), pointerRadius.toFloat(), pointerPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The preferred size leaves a halo radius on each side so the pointer fits at both ends: a
        // 300 px bar with a 20 px halo asks for 340 × 40.
        var width = barLength + 2 * pointerHaloRadius
        var height = 2 * pointerHaloRadius

        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthAllowed = View.MeasureSpec.getSize(widthMeasureSpec)
        when (widthMode) {
            View.MeasureSpec.EXACTLY -> width = widthAllowed
            View.MeasureSpec.AT_MOST -> width = Math.min(width, widthAllowed)
            else -> {
            }
        }

        // The track is whatever width remains after the two margins. The height spec is ignored,
        // and the height stays twice the halo radius.
        barInnerLength = width - 2 * pointerHaloRadius

        width = barInnerLength + 2 * pointerHaloRadius
        height = 2 * pointerHaloRadius

        setMeasuredDimension(width, height)
    }

    override fun onRestoreInstanceState(savedState: Parcelable) {
        // The cast relies on the state coming from onSaveInstanceState below, which wraps the
        // parent's state under "parent".
        val bundle = savedState as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("parent"))
        setValue(bundle.getInt("value"))
    }

    override fun onSaveInstanceState(): Parcelable {
        val parcelable = super.onSaveInstanceState()
        val b = Bundle()
        b.putParcelable("parent", parcelable)
        b.putInt("value", value)
        return b
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        barInnerLength = w - 2 * pointerHaloRadius

        // The bar is barThickness tall and centered on y = pointerHaloRadius: width 340, halo 20
        // and thickness 8 give the rectangle (20, 16, 320, 24).
        barRect.set(pointerHaloRadius.toFloat(), (pointerHaloRadius - barThickness / 2).toFloat(),
            (barInnerLength + pointerHaloRadius).toFloat(), (barThickness / 2 + pointerHaloRadius).toFloat())

        gradient = LinearGradient(pointerHaloRadius.toFloat(), 0f,
            (barInnerLength + pointerHaloRadius).toFloat(), barThickness.toFloat(), intArrayOf(Color.BLACK, endColor), null,
            Shader.TileMode.CLAMP)

        shaderPaint.shader = gradient

        valuePerPixel = 255f / barInnerLength
        pixelsPerValue = barInnerLength / 255f
        // The pointer is placed again from the stored value so it keeps its relative place when
        // the width changes. In the layout editor it stays at the left end.
        pointerX = if (!isInEditMode) c0.a(pixelsPerValue * value) + pointerHaloRadius else pointerHaloRadius
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Stops parents such as scroll containers from taking over the gesture while the bar is
        // dragged.
        parent.requestDisallowInterceptTouchEvent(true)

        var eventX = event.x
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            eventX = width - eventX
        }
        val action = event.action
        when (action) {

            MotionEvent.ACTION_DOWN -> {
                dragging = true

                // A press outside the track only starts the drag. A press never notifies the
                // listener; only moves and setValue report changes.
                if (eventX >= pointerHaloRadius && eventX <= pointerHaloRadius + barInnerLength) {
                    pointerX = c0.a(eventX)
                    setValueFromPosition(c0.a(eventX))

                    pointerPaint.color = colorForValue(value)

                    invalidate()
                }
            }

            MotionEvent.ACTION_MOVE -> if (dragging) {
                if (eventX >= pointerHaloRadius && eventX <= pointerHaloRadius + barInnerLength) {
                    pointerX = c0.a(eventX)
                    setValueFromPosition(c0.a(eventX))

                    pointerPaint.color = colorForValue(value)

                    // OnColorBarChangedListener declares no methods, so the listener must also be
                    // a ColorBarChangeHandler for this cast to succeed.
                    listener?.let { (it as ColorBarChangeHandler).onColorBarChanged(barId, value) }

                    invalidate()
                } else if (eventX < pointerHaloRadius) {
                    pointerX = pointerHaloRadius
                    value = 0

                    pointerPaint.color = colorForValue(value)

                    listener?.let { (it as ColorBarChangeHandler).onColorBarChanged(barId, value) }

                    invalidate()
                } else if (eventX > pointerHaloRadius + barInnerLength) {
                    pointerX = pointerHaloRadius + barInnerLength
                    value = 255

                    pointerPaint.color = colorForValue(value)

                    listener?.let { (it as ColorBarChangeHandler).onColorBarChanged(barId, value) }

                    invalidate()
                }
            }

            MotionEvent.ACTION_UP -> dragging = false
        }

        return true
    }

    fun setOnColorBarChangedListener(listener: OnColorBarChangedListener) {
        this.listener = listener
    }

    fun setValue(value: Int) {
        this.value = a_2.a(value, 0, 255)

        pointerX = c0.a(pixelsPerValue * this.value) + pointerHaloRadius

        pointerPaint.color = colorForValue(this.value)

        listener?.let { (it as ColorBarChangeHandler).onColorBarChanged(barId, this.value) }

        invalidate()
    }

    /**
     * barId is passed back to the listener so it can tell the bars apart. The end color chosen
     * here takes effect when onSizeChanged next builds the shader.
     */
    fun setBarColor(barId: Int, barColor: BarColor) {
        this.barId = barId
        this.barColor = barColor

        when (this.barColor) {
            ColorPickerColorBar.BarColor.COLOR_BAR_RED -> endColor = -0x10000
            ColorPickerColorBar.BarColor.COLOR_BAR_GREEN -> endColor = -0xff0100
            ColorPickerColorBar.BarColor.COLOR_BAR_BLUE -> endColor = -0xffff01
            else -> Unit
        }
    }

    private fun setValueFromPosition(position: Int) {
        val actualPosition = a_2.a(position - pointerHaloRadius, 0, barInnerLength)
        // valuePerPixel turns the pixel offset into a value, and toInt truncates: at 0.5 value per
        // pixel, an offset of 301 gives 150.
        value = (valuePerPixel * actualPosition).toInt()
    }

    interface OnColorBarChangedListener
}
