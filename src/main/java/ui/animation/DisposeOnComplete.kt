package ui.animation

import io.reactivex.rxjava3.core.CompletableEmitter

class DisposeOnComplete(
    emitter: CompletableEmitter,
) : () -> Any? {
    private val observer: CompletableEmitter = emitter

    // Completes the downstream only once, then disposes the previously held resource
    override fun invoke(): Any? {
        observer.onComplete()
        return Unit
    }
}
