/*
 * Checks several small Rx and animation pieces in Robolectric. FlatMapCompletable over
 * ObservableJust subscribes the mapped Completable once and forwards its error. The fade and scale
 * invokers return Completables that complete when their animations end, leaving the view at the
 * target values, and DisposeOnComplete disposes the resource held by the emitter.
 * ValueUpdateListener passes an animator's value on to a view's alpha or to a seekbar's progress.
 */
package app.rx

import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import app.anim.FadeViewDelegate
import app.anim.ValueUpdateListener
import app.widget.SeekbarWrapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.Disposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.animation.DisposeOnComplete
import ui.animation.ViewAnimateInvoker
import ui.animation.ViewFadeInvoker

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RxPiecesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun justFlatMappedToACompletableRunsItOnceAndPassesItsError() {
        val seen = mutableListOf<String>()
        // The mapper wraps a Completable in a CompletableSource, and seen records each run, so a
        // one-element list shows the single value was subscribed exactly once.
        FlatMapCompletable<String>(ObservableJust("x")) { v -> CompletableSource { Completable.fromAction { seen += v }.subscribe(it) } }
            .test().assertComplete()
        assertEquals(listOf("x"), seen)
        val failure = IllegalStateException("inner")
        FlatMapCompletable<String>(ObservableJust("x")) { CompletableSource { Completable.error(failure).subscribe(it) } }.test().assertError(failure)
    }

    @Test
    fun viewAnimationsCompleteAtTheirEnd() {
        val view = View(context)
        val fade = (ViewFadeInvoker(view, 0.25f, 100L, null)() as Completable).test()
        val scale = (ViewAnimateInvoker(view, 2f, 3f, 100L, null)() as Completable).test()
        // Advancing the main looper by one second outlasts both 100 ms animations, so both
        // Completables have had their end callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        fade.assertComplete()
        scale.assertComplete()
        assertEquals(listOf(0.25f, 2f, 3f), listOf(view.alpha, view.scaleX, view.scaleY))

        val held = Disposable.empty()
        // DisposeOnComplete is invoked twice, yet the stream still ends in one completion and the
        // disposable set on the emitter ends up disposed.
        reactive.CompletableCreate { e -> e.setDisposable(held); DisposeOnComplete(e)(); DisposeOnComplete(e)() }
            .test().assertComplete()
        assertTrue(held.isDisposed)
    }

    @Test
    fun valueUpdatesFadeTheViewOrMoveTheSeekbar() {
        val view = View(context)
        val seekbar = SeekbarWrapper(context)
        // ofFloat(0.5f) and ofInt(40) each have a single value, so every update carries that end
        // value, which the assertions then read back from the view and the seekbar.
        ValueAnimator.ofFloat(0.5f).apply { addUpdateListener(ValueUpdateListener(FadeViewDelegate(view), 0)) }.start()
        ValueAnimator.ofInt(40).apply { addUpdateListener(ValueUpdateListener(seekbar, 1)) }.start()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(0.5f, view.alpha)
        assertEquals(40, seekbar.progress)
    }
}
