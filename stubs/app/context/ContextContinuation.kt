// The name under which app.context.ServiceElement takes the Kotlin standard library's Continuation.
package app.context

typealias ContextContinuation<T> = kotlin.coroutines.Continuation<T>
