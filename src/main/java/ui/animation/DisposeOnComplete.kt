package ui.animation

class DisposeOnComplete(
    emitter: li.b_2.a_2,
) : () -> Any? {
    private val observer: ei.b_2 = emitter

    // Completes the downstream only once, then disposes the previously held resource
    override fun invoke(): Any? {
        val createEmitter = observer as li.b_2.a_2
        val current = createEmitter.get()
        val disposed = ii.a_2.DISPOSED
        // The fast path skips the swap once the emitter is already disposed.
        if (current !== disposed) {
            // Because the swap is atomic, only one caller gets back a live value, so onComplete
            // runs at most once.
            val previous = createEmitter.getAndSet(disposed)
            if (previous !== disposed) {
                try {
                    createEmitter.a.onComplete()
                } finally {
                    // Runs even if onComplete throws; previous may be null.
                    previous?.dispose()
                }
            }
        }
        return Unit
    }
}
