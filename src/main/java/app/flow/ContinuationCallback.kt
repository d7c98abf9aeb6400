package app.flow

import android.util.Log
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Resumes the continuation only with the body of a successful response that has one; any other
 * outcome never resumes it.
 */
class ContinuationCallback<T : Any>(private val continuation: CancellableContinuation<T>) :
    Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (!response.isSuccessful) {
            // Unsuccessful responses are not delivered
            return
        }

        val responseBody = response.body()
        if (responseBody == null) {
            // Empty bodies are not delivered
            return
        }

        continuation.resume(responseBody)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Failures are only logged.
        Log.e("LoadApi Fails", t.message.toString())
    }
}
