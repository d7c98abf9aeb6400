/*
 * Holds shared Fetch download defaults: network types, normal priority, empty error and status,
 * ascending priority sort, the update-accordingly enqueue action, base listener and group-observer
 * instances, and a logger. All are created once, when the object is first accessed, and every
 * caller gets the same instances.
 */
package download

import com.tonyodev.fetch2.AbstractFetchGroupObserver
import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.EnqueueAction
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.FetchLogger
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.PrioritySort
import com.tonyodev.fetch2.Status

object DownloadDefaults {
    val allNetworkType = NetworkType.ALL
    val globalOffNetworkType = NetworkType.GLOBAL_OFF
    val normalPriority = Priority.NORMAL
    val noneError = Error.NONE
    val noneStatus = Status.NONE
    val ascSort = PrioritySort.ASC
    val updateAccordingly = EnqueueAction.UPDATE_ACCORDINGLY
    val defaultFetchListener = AbstractFetchListener()
    val defaultFetchObserver = AbstractFetchGroupObserver()
    val defaultLogger = FetchLogger(0)
}
