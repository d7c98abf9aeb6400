// Stands in for the Kotlin standard library's CombinedContext (internal there), in the order that
// app.context.CoroutineContext builds it: the newest element first, then the rest of the context.
package app.context

class CombinedContext(
    private val element: CoroutineContext.ContextElement,
    private val rest: CoroutineContext,
) : CoroutineContext {
    override fun <E : CoroutineContext.ContextElement> get(key: CoroutineContext.ContextKey<E>): E? =
        element[key] ?: rest[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.ContextElement) -> R): R =
        operation(rest.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.ContextKey<*>): CoroutineContext {
        if (element[key] != null) return rest
        val newRest = rest.minusKey(key)
        return when {
            newRest === rest -> this
            newRest === EmptyContext -> element
            else -> CombinedContext(element, newRest)
        }
    }
}
