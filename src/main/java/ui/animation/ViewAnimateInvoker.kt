package ui.animation

import android.animation.TimeInterpolator
import android.view.View
import com.mikhaellopez.rxanimation.animate

class ViewAnimateInvoker(
    private val view: View,
    private val startAlpha: Float,
    private val endAlpha: Float,
    private val duration: Long?,
    private val interpolator: TimeInterpolator?,
) : () -> Any? {
    /**
     * Scales the view back: scaleX to startAlpha and scaleY to endAlpha; the other slots keep their
     * defaults.
     */
    override fun invoke(): Any? =
        view.animate(scaleX = startAlpha, scaleY = endAlpha, duration = duration, interpolator = interpolator)
}
