// Stands in for the Kotlin standard library's BaseContinuationImpl and CompletedContinuation (internal
// there, so app.coroutine's copies of the continuation classes get their own base): the completion it
// was built with, the release hook and the marker that a released continuation holds.
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?> {
    open fun releaseIntercepted() {}

    override fun toString(): String = "Continuation at ${javaClass.name}"
}

object ReleasedMarker : Continuation<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }
}
