package app.context

import app.coroutine.InterceptedContinuation
import kotlin.coroutines.Continuation

/**
 * A merged context built by ContextOps.plus always puts this element first.
 */
public interface ServiceElement : CoroutineContext.ContextElement {

    public fun dispatch(continuation: Continuation<*>): InterceptedContinuation?

    public fun attach(continuation: Continuation<*>)

    /** Key under which a service element is stored in a context. */
    public object ServiceKey : CoroutineContext.ContextKey<ServiceElement>

    companion object {
        // Evaluates to 0.
        const val ORDER = 0.toByte().toInt()
    }
}
