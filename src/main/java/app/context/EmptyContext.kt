/*
 * The empty context: lookups find nothing, fold returns the initial value, plus returns the other
 * context and minusKey returns itself. readResolve keeps a single instance after deserialization,
 * so comparisons with EmptyContext in ContextOps.plus keep matching.
 */
package app.context

import java.io.Serializable

public object EmptyContext : CoroutineContext, Serializable {
    private const val serialVersionUID: Long = 0

    private fun readResolve(): Any = EmptyContext

    override fun <E : CoroutineContext.ContextElement> get(key: CoroutineContext.ContextKey<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.ContextElement) -> R): R = initial

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun minusKey(key: CoroutineContext.ContextKey<*>): CoroutineContext = this

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"
}
