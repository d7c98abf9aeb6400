/*
 * Fades a view to defaultAlpha when invoked, returning the library alpha call's result.
 */
package ui.animation

import android.animation.TimeInterpolator
import android.view.View
import com.mikhaellopez.rxanimation.alpha

class ViewFadeInvoker(
    private val view: View,
    private val defaultAlpha: Float?,
    private val duration: Long?,
    private val interpolator: TimeInterpolator?,
) : () -> Any? {
    /**
     * defaultAlpha may be null at construction, but invoking then throws NullPointerException.
     */
    override fun invoke(): Any? =
        view.alpha(defaultAlpha!!, duration, interpolator, null, false)
}
