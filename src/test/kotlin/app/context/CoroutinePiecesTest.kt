/*
 * Plain unit tests, without Robolectric, for the app's coroutine context and continuation classes.
 * The first builds a context with plus and checks replacement by key, lookup, fold order and
 * minusKey. The second checks that an ArityContinuation caches its intercepted continuation and
 * hands that same object to the interceptor on release. The third checks that a
 * RestrictedArityLambda rejects a completion whose context is not empty.
 */
package app.context

import app.coroutine.ArityContinuation
import app.coroutine.InterceptedContinuation
import app.coroutine.RestrictedArityLambda
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CoroutinePiecesTest {
    /**
     * Key declares no equality of its own, so each instance is a distinct key and elements built
     * with different Key objects never replace each other.
     */
    private class Key<E : CoroutineContext.ContextElement> : CoroutineContext.ContextKey<E>
    private class Named(key: Key<Named>, val name: String) : AbstractContextElement(key)
    private object Service : AbstractContextElement(ServiceElement.ServiceKey), ServiceElement {
        override fun dispatch(continuation: Continuation<*>): InterceptedContinuation? = null
        override fun attach(continuation: Continuation<*>) {}
    }

    @Test
    fun plusReplacesElementsByKeyAndKeepsTheServiceElementInFront() {
        val keyA = Key<Named>()
        val a = Named(keyA, "a")
        val b = Named(Key(), "b")
        // Adding Named(keyA, "a2") replaces a. Fold then yields b, a2 and Service last, which is
        // the order the assertions below check.
        val ctx = a + Service + b + Named(keyA, "a2")
        assertEquals("a2", ctx[keyA]!!.name)
        assertSame(Service, ctx[ServiceElement.ServiceKey])
        assertEquals(listOf("b", "a2", "service"), ctx.fold(listOf<String>()) { acc, e -> acc + ((e as? Named)?.name ?: "service") })
        assertNull(ctx.minusKey(keyA)[keyA])
    }

    private class Step(completion: Continuation<Any?>?) : ArityContinuation(2, completion) {
        override fun resumeWith(result: Result<Any?>) {}
    }

    @Test
    fun interceptedIsAskedOnceAndReleasedToItsInterceptor() {
        val released = mutableListOf<Continuation<*>>()
        val interceptor = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
            override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
                Continuation(continuation.context) { continuation.resumeWith(it) }
            override fun releaseInterceptedContinuation(continuation: Continuation<*>) { released += continuation }
        }
        // The completion's context is the interceptor alone, which is where intercepted looks for
        // a ContinuationInterceptor.
        val step = Step(Continuation(interceptor) {})
        val wrapped = step.intercepted()
        // A second call must return the cached wrapper rather than asking the interceptor again,
        // and release must hand over exactly that wrapper.
        assertSame(wrapped, step.intercepted())
        step.releaseIntercepted()
        assertEquals(listOf(wrapped), released)
        assertEquals(2, step.arity)
    }

    @Test(expected = IllegalArgumentException::class)
    fun restrictedLambdasRefuseAContextOtherThanEmpty() {
        // Dispatchers.Unconfined makes the completion's context non-empty, which the constructor
        // is expected to refuse with IllegalArgumentException.
        object : RestrictedArityLambda(1, Continuation(kotlinx.coroutines.Dispatchers.Unconfined) {}) {
            override fun resumeWith(result: Result<Any?>) {}
        }
    }
}
