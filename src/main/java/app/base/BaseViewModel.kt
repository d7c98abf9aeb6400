package app.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lk.l_2
import wl.d2_2

open class BaseViewModel : ViewModel() {
    /**
     * Both scopes are built on this one job, so they share a parent.
     */
    val job = d2_2.a()
    val mainScope = CoroutineScope(Dispatchers.Main + job)
    val ioScope = CoroutineScope(Dispatchers.IO + job)

    public final override fun onCleared() {
        job.a(null)
        l_2.c(mainScope.coroutineContext)
        l_2.c(ioScope.coroutineContext)
    }
}
