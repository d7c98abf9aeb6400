// Stands in for RxJava 3's CompletableCreate, whose Emitter ui.animation.DisposeOnComplete reaches into (package-private
// in io.reactivex.rxjava3.internal.operators.completable): the emitter holds the resource to dispose and the downstream
// observer, and completes or fails that observer at most once.
package reactive

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Cancellable
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

class CompletableCreate(private val source: (Emitter) -> Unit) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        val emitter = Emitter(observer)
        observer.onSubscribe(emitter)
        // Unlike RxJava's CompletableCreate, which catches a non-fatal throwable from the source
        // and hands it to the emitter's onError, this stub lets it propagate out of subscribe.
        source(emitter)
    }

    class Emitter(@JvmField val downstream: CompletableObserver) : AtomicReference<Disposable>(), CompletableEmitter, Disposable {
        override fun onComplete() {
            val previous = if (get() !== DisposableHelper.DISPOSED) getAndSet(DisposableHelper.DISPOSED) else return
            if (previous !== DisposableHelper.DISPOSED) try { downstream.onComplete() } finally { previous?.dispose() }
        }

        override fun onError(t: Throwable) {
            if (!tryOnError(t)) RxJavaPlugins.onError(t)
        }

        override fun tryOnError(t: Throwable): Boolean {
            val previous = if (get() !== DisposableHelper.DISPOSED) getAndSet(DisposableHelper.DISPOSED) else return false
            if (previous === DisposableHelper.DISPOSED) return false
            try { downstream.onError(t) } finally { previous?.dispose() }
            return true
        }

        override fun setDisposable(d: Disposable?) {
            DisposableHelper.set(this, d)
        }

        override fun setCancellable(c: Cancellable?) = setDisposable(CancellableDisposable(c))

        override fun isDisposed() = DisposableHelper.isDisposed(get())

        override fun dispose() {
            DisposableHelper.dispose(this)
        }
    }
}
