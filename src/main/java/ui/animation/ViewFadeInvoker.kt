package ui.animation

import android.animation.TimeInterpolator
import android.view.View
import wl.j0_2

class ViewFadeInvoker(
    private val view: View,
    private val defaultAlpha: Float?,
    private val duration: Long?,
    private val interpolator: TimeInterpolator?,
) : () -> Any? {
    /**
     * defaultAlpha must be set before invoke, or the !! throws NullPointerException.
     */
    override fun invoke(): Any? =
        j0_2.a(view, defaultAlpha!!, duration, interpolator, null, false)
}
