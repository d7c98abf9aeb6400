package contract

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * The app's contract shape, joined to androidx's so registerForActivityResult takes it: androidx's
 * calls are passed on to the ComponentActivity forms below.
 */
abstract class ActivityResultContract<I, O> : androidx.activity.result.contract.ActivityResultContract<I, O>() {
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    final override fun createIntent(context: Context, input: I): Intent =
        createIntent(context as ComponentActivity, input)

    abstract override fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Wraps the value so that a null result of a nullable O can be told apart from the null that
     * means "no synchronous result".
     */
    class SynchronousResult<T>(val value: T);

    /**
     * Returning null makes the caller launch the intent. A non-null result is delivered at once
     * and nothing is launched.
     */
    open fun getSynchronousResult(context: ComponentActivity, input: I):
            SynchronousResult<O>? = null

    final override fun getSynchronousResult(context: Context, input: I) =
        getSynchronousResult(context as ComponentActivity, input)?.let {
            androidx.activity.result.contract.ActivityResultContract.SynchronousResult(it.value)
        }
}
