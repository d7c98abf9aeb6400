/*
 * Applies each animator frame to a view: mode 0 fades a FadeViewDelegate's view by a Float alpha,
 * and any other mode moves a SeekbarWrapper's Int progress and redraws it.
 */
package app.anim

import android.animation.ValueAnimator
import app.widget.SeekbarWrapper

class ValueUpdateListener(
    val target: Any,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The target and the animator's value type must match the mode, or the casts throw
        // ClassCastException.
        when (mode) {
            0 -> {
                val delegate = target as FadeViewDelegate
                val value = animation.animatedValue as Float
                delegate.view.setAlpha(value)
            }

            else -> {
                val wrapper = target as SeekbarWrapper
                val value = animation.animatedValue as Int
                wrapper.progress = value
                wrapper.invalidate()
            }
        }
    }
}
