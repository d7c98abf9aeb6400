// Stands in for RxAnimation (com.mikhaellopez:rxanimation, which Maven Central does not serve): the two view animations
// that ui/animation calls, with the parameters it passes. Each is a Completable that runs a ViewPropertyAnimator and
// completes when the animation ends (a null value leaves that property as it is); alpha's reverse then animates back
// to the alpha that the view had.
@file:JvmName("RxViewAnimationExtension")

package com.mikhaellopez.rxanimation

import android.animation.TimeInterpolator
import android.view.View
import io.reactivex.rxjava3.core.Completable

fun View.alpha(
    alpha: Float, duration: Long? = null, interpolator: TimeInterpolator? = null, startDelay: Long? = null,
    reverse: Boolean = false,
): Completable {
    val animation = animate(alpha = alpha, duration = duration, interpolator = interpolator, startDelay = startDelay)
    return if (reverse) animation.andThen(animate(alpha = this.alpha, duration = duration, interpolator = interpolator)) else animation
}

fun View.animate(
    alpha: Float? = null, scaleX: Float? = null, scaleY: Float? = null, duration: Long? = null,
    interpolator: TimeInterpolator? = null, startDelay: Long? = null,
): Completable = Completable.create { emitter ->
    animate().apply {
        alpha?.let { alpha(it) }
        scaleX?.let { scaleX(it) }
        scaleY?.let { scaleY(it) }
        duration?.let { setDuration(it) }
        interpolator?.let { setInterpolator(it) }
        startDelay?.let { setStartDelay(it) }
    }.withEndAction { emitter.onComplete() }.start()
}
