/*
 * Continuation base for restricted suspension: construction fails with IllegalArgumentException
 * unless any completion's context is EmptyCoroutineContext, and the reported context is always
 * empty.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public abstract class RestrictedContinuation(completion: Continuation<Any?>?) :
    BaseContinuation(completion) {

    init {
        require(completion == null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }


    public final override val context: CoroutineContext get()  = EmptyCoroutineContext
}
