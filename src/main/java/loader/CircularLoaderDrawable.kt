/*
 * Draws a 90° arc with an 8-pixel stroke whose start angle follows the drawable's level. draw
 * turns the current level into that angle, and onLevelChange redraws the arc on every change.
 * setAlpha and setColorFilter apply to the one shared Paint.
 */
package loader

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF

/**
 * Indeterminate drawable for CircularProgress: a quarter arc whose start angle follows the level
 * that ProgressBar animates from 0 to 10000.
 */
class CircularLoaderDrawable : android.graphics.drawable.Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
        color = Color.parseColor("#E129FF")
    }

    override fun draw(canvas: Canvas) {
        val half = paint.strokeWidth / 2
        // Insetting by half the stroke width keeps the whole stroke inside the bounds instead of
        // clipping it at the edges.
        val oval = RectF(bounds).apply { inset(half, half) }
        // For example, level 2500 gives 2500 × 360 / 10000 = 90°, so the arc runs from 90° to
        // 180°. At level 10000 the start angle is back at 0°.
        canvas.drawArc(oval, level * 360f / 10000, 90f, false, paint)
    }

    override fun onLevelChange(level: Int): Boolean {
        // Returning true reports that the level change altered how the arc looks.
        invalidateSelf()
        return true
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
