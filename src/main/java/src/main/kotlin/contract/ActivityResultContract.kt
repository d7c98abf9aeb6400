package contract

import android.content.Intent
import androidx.activity.ComponentActivity

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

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
}
