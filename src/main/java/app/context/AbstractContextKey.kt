package app.context

/**
 * Key for a derived element type: safeCast narrows an element to E or returns null, and topKey
 * follows baseKey chains to the first non-abstract key.
 */
public abstract class AbstractContextKey<B : CoroutineContext.ContextElement, E : B>(
    baseKey: CoroutineContext.ContextKey<B>,
    val safeCast: (CoroutineContext.ContextElement) -> E?
) : CoroutineContext.ContextKey<E> {

    val topKey: CoroutineContext.ContextKey<*> = if (baseKey is AbstractContextKey<*, *>) {
        baseKey.topKey
    } else {
        baseKey
    }
}
