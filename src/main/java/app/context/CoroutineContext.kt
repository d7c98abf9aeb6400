/*
 * Defines an immutable context as a keyed set of elements that supports lookup by key, folding
 * over elements, removal by key and merging with plus. A single element is itself a context that
 * contains only itself. ContextOps.plus merges by folding the right side into the left. A key on
 * the right therefore replaces the same key on the left, and a ServiceElement is always moved to
 * the first argument of the outer CombinedContext.
 */
package app.context

public interface CoroutineContext {

    public operator fun <E : ContextElement> get(key: ContextKey<E>): E?

    public fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R

    public operator fun plus(context: CoroutineContext): CoroutineContext = ContextOps.plus(this, context)

    public fun minusKey(key: ContextKey<*>): CoroutineContext

    public interface ContextElement : CoroutineContext {

        public val key: ContextKey<*>

        override operator fun <E : ContextElement> get(key: ContextKey<E>): E? =
            if (this.key == key) {
                @Suppress("UNCHECKED_CAST")
                this as E
            } else {
                null
            }

        override fun minusKey(key: ContextKey<*>): CoroutineContext =
            if (this.key == key) EmptyContext else this
    }

    public interface ContextKey<E : ContextElement>

    object ContextOps {

        /**
         * Adding the empty context returns self unchanged.
         */
        fun plus(self: CoroutineContext, context: CoroutineContext): CoroutineContext = if (context != EmptyContext) {
            context.fold(self) { acc, element ->
                var result: CoroutineContext = element
                // Removing the element's key first makes the right-hand element replace any left
                // element that has the same key.
                val removed = acc.minusKey(element.key)

                if (removed != EmptyContext) {
                    val interceptor = removed[ServiceElement.ServiceKey]

                    if (interceptor == null) {
                        result = CombinedContext(element, removed)
                    } else {
                        // Takes the service element out of the rest and re-adds it first; for
                        // example, left {A, S} plus B gives CombinedContext(S, CombinedContext(B,
                        // A)).
                        val left = removed.minusKey(ServiceElement.ServiceKey)
                        result = if (left == EmptyContext) {
                            CombinedContext(interceptor, element)
                        } else {
                            CombinedContext(interceptor, CombinedContext(element, left))
                        }
                    }
                }

                result
            }
        } else {
            self
        }

    }

}
