/*
 * Draws the seekbar and maps touches to a 0 to 100 position. onDraw centres a track of trackHeight
 * vertically inside the horizontal padding and fills it up to thumbX, which is derived from pos.
 * onTouchEvent turns a touch's x into a position and writes it through the pos setter. That setter
 * clamps the value, redraws and notifies the listener. setEnableSeekbar only gates touches, so
 * setting pos from code still works while the bar is disabled.
 */
package app.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.MotionEvent
import android.view.View

/**
 * A drawn seekbar: a rounded track, the filled part up to the thumb, and the thumb image. The
 * position runs from 0 at the left end to 100 at the right; every change, set or dragged, goes to
 * onProgressChangeListener. The owner sets the sizes, colours and paints.
 */
class HorizontalSeekBar(context: Context) : View(context) {
    var screenWidth = 0
    var horizontalPadding = 0f
    var minValue = 0
    var maxValue = 100
    var showThumb = false
    var thumbSize = 0f
    var gradientStart = 0
    var gradientMid = 0
    var gradientEnd = 0
    var bgColor = 0
    var progressColor = 0
    var thumbBitmap: Bitmap? = null
    var paintBg: Paint? = null
    var paintProgress: Paint? = null
    var paintThumb: Paint? = null
    var circleSize = 0
    var spaceSize = 0f
    var radius = 0f
    var trackHeight = 0f
    var spaceHorizontal = 0f
    var spaceVertical = 0
    var bgGradient: Shader? = null
    var progressRect: RectF? = null
    var progressSize = 0f
    @JvmField
    var onProgressChangeListener: SeekbarProgressListener? = null
    private var enabledSeekbar = true

    /**
     * The value is clamped, so 130 becomes 100 and -5 becomes 0. The listener is called on every
     * set, even when the value is unchanged.
     */
    var pos = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
            onProgressChangeListener?.onProgressChanged(this, field)
        }

    fun setOnProgressChangeListener(listener: SeekbarProgressListener) {
        onProgressChangeListener = listener
    }

    fun setEnableSeekbar(enable: Boolean) {
        enabledSeekbar = enable
    }

    /**
     * Example: width 500 and horizontalPadding 50 give a usable track of 400, so pos 25 puts the
     * thumb at 50 + 400 * 25 / 100 = 150.
     */
    private fun thumbX(): Float = horizontalPadding + (width - 2 * horizontalPadding) * pos / 100f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val half = trackHeight / 2f
        val track = RectF(horizontalPadding, centerY - half, width - horizontalPadding, centerY + half)
        paintBg?.let { canvas.drawRoundRect(track, radius, radius, it) }
        // If progressRect is set, it is reused and its bounds are overwritten on each draw;
        // otherwise a new RectF is made for every draw.
        val progress = progressRect ?: RectF()
        progress.set(track.left, track.top, thumbX(), track.bottom)
        paintProgress?.let { canvas.drawRoundRect(progress, radius, radius, it) }
        if (showThumb) {
            val thumb = RectF(thumbX() - thumbSize / 2, centerY - thumbSize / 2, thumbX() + thumbSize / 2, centerY + thumbSize / 2)
            val bitmap = thumbBitmap
            // A thumb bitmap is scaled into the thumbSize square; without one, a circle of that
            // diameter is drawn with paintThumb.
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, thumb, paintThumb)
            } else {
                paintThumb?.let { canvas.drawCircle(thumb.centerX(), centerY, thumbSize / 2, it) }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the touch unconsumed, and no listener calls are made.
        if (!enabledSeekbar) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onProgressChangeListener?.onStartTrackingTouch()
            // Up and cancel return before the position update, so the point where the finger lifts
            // does not move the thumb.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onProgressChangeListener?.onStopTrackingTouch()
                return true
            }
        }
        val trackWidth = width - 2 * horizontalPadding
        // This guard keeps the division below from running when the padding takes up the whole
        // width.
        if (trackWidth > 0) {
            // ACTION_DOWN falls through to this line, so a tap also moves the thumb. Example: x
            // 150 with padding 50 and width 500 gives (100 * 100 / 400) = 25. A touch past the
            // right end gives more than 100, which the setter clamps.
            pos = ((event.x - horizontalPadding) * 100 / trackWidth).toInt()
        }
        return true
    }
}
