package ui.animation

import android.animation.TimeInterpolator
import android.view.View
import com.mikhaellopez.rxanimation.animate

class ViewAnimateInvoker(
    private val view: View,
    private val scaleX: Float,
    private val scaleY: Float,
    private val duration: Long?,
    private val interpolator: TimeInterpolator?,
) : () -> Any? {
    /**
     * Scales the view to scaleX and scaleY; its alpha and the start delay are left as they are.
     */
    override fun invoke(): Any? =
        view.animate(scaleX = scaleX, scaleY = scaleY, duration = duration, interpolator = interpolator)
}
