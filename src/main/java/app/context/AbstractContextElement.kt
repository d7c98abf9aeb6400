package app.context

/**
 * A context element that holds only itself: plus merges through ContextOps.plus, and fold applies
 * the operation once, to this element alone.
 */
public abstract class AbstractContextElement(final override val key: CoroutineContext.ContextKey<*>) :
    CoroutineContext.ContextElement {

    final override fun plus(context: CoroutineContext): CoroutineContext =
        CoroutineContext.ContextOps.plus(this, context)

    final override fun <R> fold(initial: R, operation: (R, CoroutineContext.ContextElement) -> R): R =
        operation(initial, this)
}
