/*
 * Exposes a Retrofit call as a one-value Flow that suspends the collector until
 * ContinuationCallback resumes it; an unsuccessful response, a missing body or a failure surfaces
 * as an exception.
 */
package app.flow

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class ResponseCallAdapter<T : Any>(private val responseType: Type) : CallAdapter<T, Flow<T>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Flow<T> = flow {
        val response = suspendCancellableCoroutine { cont: CancellableContinuation<T> ->
            call.enqueue(ContinuationCallback(cont))
            // Cancelling the collector is passed on to the call.
            cont.invokeOnCancellation { call.cancel() }
        }
        emit(response)
    }
}
