// Stands in for RxAnimation's view animations (com.mikhaellopez:rxanimation, which Maven Central does not serve), under
// the obfuscated name that ui/animation calls: a sets the view's alpha, b its alpha and scale (null leaves one as it
// is; the last argument is the call's default-argument mask). Each is a Completable that runs a ViewPropertyAnimator
// and completes when the animation ends; reverse then animates back to the alpha that the view had.
package wl

import android.animation.TimeInterpolator
import android.view.View
import io.reactivex.rxjava3.core.Completable

object j0_2 {
    fun a(view: View, alpha: Float, duration: Long?, interpolator: TimeInterpolator?, startDelay: Long?, reverse: Boolean): Completable {
        val animation = b(view, alpha, null, null, duration, interpolator, startDelay, 0)
        return if (reverse) animation.andThen(b(view, view.alpha, null, null, duration, interpolator, null, 0)) else animation
    }

    fun b(
        view: View, alpha: Float?, scaleX: Float?, scaleY: Float?, duration: Long?, interpolator: TimeInterpolator?,
        startDelay: Long?, mask: Int,
    ): Completable = Completable.create { emitter ->
        view.animate().apply {
            alpha?.let { alpha(it) }
            scaleX?.let { scaleX(it) }
            scaleY?.let { scaleY(it) }
            duration?.let { setDuration(it) }
            interpolator?.let { setInterpolator(it) }
            startDelay?.let { setStartDelay(it) }
        }.withEndAction { emitter.onComplete() }.start()
    }
}
