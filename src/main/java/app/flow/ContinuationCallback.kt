package app.flow

import android.util.Log
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Resumes the continuation with the body of a successful response that has one; any other
 * outcome resumes it with an exception.
 */
class ContinuationCallback<T : Any>(private val continuation: CancellableContinuation<T>) :
    Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (!response.isSuccessful) {
            // Unsuccessful responses end the call with an HttpException
            continuation.resumeWithException(HttpException(response))
            return
        }

        val responseBody = response.body()
        if (responseBody == null) {
            // Empty bodies end the call with an error
            continuation.resumeWithException(NullPointerException("Response body is null"))
            return
        }

        continuation.resume(responseBody)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Failures are logged and passed on.
        Log.e("LoadApi Fails", t.message.toString())
        continuation.resumeWithException(t)
    }
}
