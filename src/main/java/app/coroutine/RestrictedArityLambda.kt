/*
 * Restricted-suspension counterpart of ArityContinuation: a fixed-arity suspend lambda whose
 * context RestrictedContinuation forces to be empty, rendered in lambda form when it has no
 * completion.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class RestrictedArityLambda(
    private val _arity: Int,
    completion: Continuation<Any?>?
): RestrictedContinuation(completion), FunctionBase<Any?> {

    final override val arity: Int get() = _arity

    public final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString() // for lambda and anonymous object -- a regular toString form
}
