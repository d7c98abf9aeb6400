/*
 * Gives each view model main-thread and IO coroutine scopes that share one SupervisorJob, so a
 * failing child does not cancel its siblings, and onCleared stops both scopes at once.
 */
package app.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class BaseViewModel : ViewModel() {
    val job = SupervisorJob()
    val mainScope = CoroutineScope(Dispatchers.Main + job)
    val ioScope = CoroutineScope(Dispatchers.IO + job)

    public final override fun onCleared() {
        job.cancel(null)
        mainScope.coroutineContext.cancel()
        ioScope.coroutineContext.cancel()
    }
}
