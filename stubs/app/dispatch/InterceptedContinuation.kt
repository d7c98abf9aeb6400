// The name under which app.context.ServiceElement imports app.coroutine's InterceptedContinuation (one class, two names).
package app.dispatch

typealias InterceptedContinuation = app.coroutine.InterceptedContinuation
