package ui.animation

import android.animation.TimeInterpolator
import android.view.View
import wl.j0_2

class ViewAnimateInvoker(
    private val view: View,
    private val startAlpha: Float,
    private val endAlpha: Float,
    private val duration: Long?,
    private val interpolator: TimeInterpolator?,
) : () -> Any? {
    /**
     * Scales the view: scaleX to startAlpha and scaleY to endAlpha; the alpha and delay slots are
     * passed null.
     */
    override fun invoke(): Any? =
        j0_2.b(view, null, startAlpha, endAlpha, duration, interpolator, null, 10215)
}
