// Stands in for RxJava's CompletableCreate (its Emitter is package-private in io.reactivex.rxjava3), under the
// obfuscated names that ui.animation.DisposeOnComplete uses: the emitter holds the resource to dispose and the
// downstream observer (a), and completes or fails that observer at most once.
package li

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Cancellable
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

class b_2(private val source: (a_2) -> Unit) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        val emitter = a_2(observer)
        observer.onSubscribe(emitter)
        source(emitter)
    }

    class a_2(@JvmField val a: CompletableObserver) : AtomicReference<Disposable>(), CompletableEmitter, Disposable {
        override fun onComplete() {
            val previous = if (get() !== DisposableHelper.DISPOSED) getAndSet(DisposableHelper.DISPOSED) else return
            if (previous !== DisposableHelper.DISPOSED) try { a.onComplete() } finally { previous?.dispose() }
        }

        override fun onError(t: Throwable) {
            if (!tryOnError(t)) RxJavaPlugins.onError(t)
        }

        override fun tryOnError(t: Throwable): Boolean {
            val previous = if (get() !== DisposableHelper.DISPOSED) getAndSet(DisposableHelper.DISPOSED) else return false
            if (previous === DisposableHelper.DISPOSED) return false
            try { a.onError(t) } finally { previous?.dispose() }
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
