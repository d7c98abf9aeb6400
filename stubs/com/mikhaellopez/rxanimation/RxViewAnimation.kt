// Stands in for RxAnimation (com.mikhaellopez:rxanimation, which Maven Central does not serve): the two
// View animations that ui/animation calls, each a Completable that runs a ViewPropertyAnimator on the
// view and completes when the animation ends.
package com.mikhaellopez.rxanimation

import android.animation.TimeInterpolator
import android.view.View
import io.reactivex.rxjava3.core.Completable

fun View.animate(
    alpha: Float? = null,
    scaleX: Float? = null,
    scaleY: Float? = null,
    duration: Long? = null,
    interpolator: TimeInterpolator? = null,
): Completable = Completable.create { emitter ->
    animate().apply {
        alpha?.let { alpha(it) }
        scaleX?.let { scaleX(it) }
        scaleY?.let { scaleY(it) }
        duration?.let { setDuration(it) }
        interpolator?.let { setInterpolator(it) }
    }.withEndAction { emitter.onComplete() }.start()
}

fun View.alpha(alpha: Float, duration: Long? = null, interpolator: TimeInterpolator? = null): Completable =
    animate(alpha = alpha, duration = duration, interpolator = interpolator)
