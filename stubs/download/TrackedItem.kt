// Stands in for the tracked item that download.isActiveStatus checks and for the checks it makes (their library is
// not named): whether the item is running, its status (whose code() is its status code), and the set of active
// status codes.
package download

class TrackedItem(@JvmField val running: Boolean, @JvmField val statusCode: Int?)

object RunningCheck {
    fun isRunning(item: TrackedItem): Boolean = item.running
}

object StatusLookup {
    class Status(private val code: Int) {
        fun code(): Int = code
    }

    fun statusOf(item: TrackedItem): Status? = item.statusCode?.let { Status(it) }
}

object ActiveStatusCodes {
    @JvmField
    val codes = setOf(1, 2)
}
