/*
 * Continuation base that keeps a coroutine context, taken from the completion by default, and
 * lazily wraps itself with that context's ContinuationInterceptor, caching the wrapper until it is
 * released.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient

public abstract class InterceptedContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuation(completion) {

    public constructor(continuation: Continuation<Any?>?) : this(continuation, continuation?.context)

    public override val context: CoroutineContext
        get() = _context!!

    // State: null -> intercepted continuation
    @Transient
    private var intercepted: Continuation<Any?>? = null

    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor.Key]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a wrapper distinct from this is handed back to the interceptor; the !! assumes the
        // interceptor that produced it is still in the context.
        if (intercepted != null && intercepted !== this) {
            context.get(ContinuationInterceptor.Key)!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = ReleasedMarker
    }
}
