/*
 * Completes a CompletableCreate emitter's downstream from a no-argument function. The plain get is
 * a cheap early exit. The atomic getAndSet to DISPOSED picks a single winner when calls race.
 * dispose sits in finally, so the old resource is released even if onComplete throws.
 */
package ui.animation

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

class DisposeOnComplete(
    emitter: reactive.CompletableCreate.Emitter,
) : () -> Any? {
    private val emitter: CompletableEmitter = emitter

    // Completes the downstream only once, then disposes the previously held resource
    override fun invoke(): Any? {
        val createEmitter = emitter as reactive.CompletableCreate.Emitter
        val current = createEmitter.get()
        val disposed = DisposableHelper.DISPOSED
        if (current !== disposed) {
            val previous = createEmitter.getAndSet(disposed)
            if (previous !== disposed) {
                try {
                    createEmitter.downstream.onComplete()
                } finally {
                    previous?.dispose()
                }
            }
        }
        return Unit
    }
}
